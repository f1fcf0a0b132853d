package model;

/**
 * Asks the video editor to report the state of its main menu.
 */
public class MainMenuReportEvent {
}
