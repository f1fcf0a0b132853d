package model;

/**
 * Second event-bus event of a filter path change, which BeautyOptDelegate subscribes to beside
 * FilterPathEvent. It carries no data.
 */
public class FilterPathEvent2 {
}
