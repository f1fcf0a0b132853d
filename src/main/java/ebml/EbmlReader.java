package ebml;

import extractor.ExtractorInput;

import java.io.IOException;

/* package */ interface EbmlReader {

  /**
   * Initializes the reader to populate an {@link EbmlProcessor}.
   *
   * @param eventHandler A handler to cope with EBML elements encountered in the stream.
   */
  void init(EbmlProcessor eventHandler);

  /**
   * Resets the internal state of the reader.
   */
  void reset();

  /**
   * Checks whether the provided input starts with the EBML header.
   *
   * @param input An input stream.
   * @return Whether the input starts with the EBML header.
   * @throws IOException If reading from the input fails.
   * @throws InterruptedException If interrupted while reading from the input.
   */
  boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

}
