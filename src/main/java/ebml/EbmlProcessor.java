package ebml;

import com.google.android.exoplayer2.ParserException;

import extractor.ExtractorInput;

import java.io.IOException;

/* package */ interface EbmlProcessor {

  /**
   * Process a start event
   *
   * @param id Element id
   * @param elementOffset start position of the element in the input stream
   * @param headerSize size of the element header
   */
  void startMasterElement(int id, long elementOffset, long headerSize) throws ParserException;

  /**
   * End event
   *
   * @param id Element id
   */
  void endMasterElement(int id) throws ParserException;

  /**
   * An integer element has been encountered
   *
   * @param id Element id
   * @param value int value
   */
  void integerElement(int id, long value) throws ParserException;

  /**
   * A float element has been encountered
   *
   * @param id Element id
   * @param floatValue float value
   */
  void floatElement(int id, double floatValue) throws ParserException;

  /**
   * A string element has been encountered
   *
   * @param id Element id
   * @param stringValue string value
   */
  void stringElement(int id, String stringValue) throws ParserException;

  /**
   * Handle binary elements
   *
   * @param elementId Element id
   * @param contentSize Element byte length
   * @param input The input stream
   */
  void binaryElement(int elementId, int contentSize, ExtractorInput input)
      throws IOException, InterruptedException;

  /**
   * Checks the element type
   *
   * @param id Element id
   * @return Element type
   */
  int getElementType(int id);

  /**
   * Whether the element is considered level 1.
   *
   * @param id The element id
   */
  boolean isLevel1Element(int id);
}
