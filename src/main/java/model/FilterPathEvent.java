package model;

/**
 * Event-bus event of a filter path change, which BeautyOptDelegate subscribes to. It carries no
 * data.
 */
public class FilterPathEvent {
}
