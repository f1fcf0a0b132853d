package text.image;

/**
 * Gathers the animated (gif) badges of one chat message: each message builds one collector and
 * hands it to the image spans of its badges, so the badges live as long as the message.
 */
public class BadgeCollector {
}
