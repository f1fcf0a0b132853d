package util;

/**
 * Who a download was made for: handed unchanged from the request to the download listeners.
 *
 * @param <T> the owner's own type
 */
public interface DownloadOwner<T> {
}
