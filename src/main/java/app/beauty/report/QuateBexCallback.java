package app.beauty.report;

/**
 * The beauty-report session that IBeautyControl.setVideoSource hands to BeautyReportGenerator; a
 * set session switches the stream's image collection on. Nothing in the program sets one yet, and
 * none of its members is called, so it declares none.
 */
public interface QuateBexCallback {
}
