package app.report2;

/**
 * Class with no fields or methods; it carries no data.
 */
public class EmptyMarker {
}
