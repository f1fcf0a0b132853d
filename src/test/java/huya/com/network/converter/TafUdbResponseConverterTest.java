/*
 * Robolectric tests of the converter that TafConverterFactory.create(null, null) gives for a
 * CheckUserAuthRsp method annotated @ModuleParam(moduleName = "NIMO_TAF"). Each test encodes a
 * version-3 UniPacket by hand, with the status under the empty key and the reply under "tRsp",
 * wraps it in an OkHttp ResponseBody and converts it. They cover the decoded fields, the factory
 * declining other return types or unannotated methods, a 204 without payload, and error statuses
 * turned into TafException messages.
 */
package huya.com.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.calnorel.wup.personalplatformservant.CheckUserAuthRsp;
import com.duowan.jce.wup.UniPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;

import huya.com.network.base.annotation.ModuleParam;
import huya.com.network.exception.TafException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reading a TAF reply: the converter factory picks a converter for a JCE return type,
 * UdbDataUtil unpacks the WUP packet, and the status code decides between the model and an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TafUdbResponseConverterTest {

    /**
     * Only there to carry the annotation: tafAnnotations reads it by reflection for the factory.
     */
    interface Api {
        @ModuleParam(moduleName = "NIMO_TAF")
        CheckUserAuthRsp checkAuth();
    }

    private static Annotation[] tafAnnotations() throws Exception {
        return Api.class.getDeclaredMethod("checkAuth").getAnnotations();
    }

    /**
     * A null status or rsp leaves that key out of the packet entirely.
     */
    private static ResponseBody packet(Integer status, Object rsp) {
        return packet(status, "tRsp", rsp);
    }

    private static ResponseBody packet(Integer status, String key, Object rsp) {
        UniPacket p = new UniPacket();
        p.useVersion3();
        p.setServantName("s");
        p.setFuncName("f");
        if (status != null) {
            p.put("", status);
        }
        if (rsp != null) {
            p.put(key, rsp);
        }
        return ResponseBody.create(MediaType.parse("application/multipart-formdata"), p.encode());
    }

    @SuppressWarnings("unchecked")
    private static <T> Converter<ResponseBody, T> taf() throws Exception {
        // The factory returns a wildcard converter, hence the unchecked cast; the two nulls and
        // the Retrofit argument are not used by these tests.
        return (Converter<ResponseBody, T>) TafConverterFactory.create(null, null)
                .responseBodyConverter(CheckUserAuthRsp.class, tafAnnotations(), null);
    }

    @Test
    public void aTafReplyIsUnpackedIntoTheDeclaredModel() throws Exception {
        CheckUserAuthRsp rsp = new CheckUserAuthRsp();
        rsp.iAuth = 1;
        rsp.iAuthLevel = 7;
        rsp.sErrMsg = "ok";

        CheckUserAuthRsp got = TafUdbResponseConverterTest.<CheckUserAuthRsp>taf().convert(packet(0, rsp));

        assertEquals(1, got.iAuth);
        assertEquals(7, got.iAuthLevel);
        assertEquals("ok", got.sErrMsg);
    }

    @Test
    public void onlyTafModuleMethodsGetTheTafConverter() throws Exception {
        // The converter needs both conditions: no annotation gives null, and so does a return type
        // other than the model with the right annotation.
        assertNull(TafConverterFactory.create(null, null)
                .responseBodyConverter(CheckUserAuthRsp.class, new Annotation[0], null));
        assertNull(TafConverterFactory.create(null, null)
                .responseBodyConverter(String.class, tafAnnotations(), null));
    }

    @Test
    public void anAcceptedStatusWithoutPayloadGivesTheEmptyModel() throws Exception {
        // The packet carries only status 204. The model comes back with its defaults: iAuth 0, and
        // sErrMsg "" rather than null.
        CheckUserAuthRsp got = TafUdbResponseConverterTest.<CheckUserAuthRsp>taf().convert(packet(204, null));
        assertEquals(0, got.iAuth);
        assertEquals("", got.sErrMsg);
    }

    @Test
    public void anErrorStatusThrowsWithItsKnownCodeOr8000() throws Exception {
        CheckUserAuthRsp rsp = new CheckUserAuthRsp();
        try {
            // 503 surfaces as its own code in the message, while 42 (per the test's name, not a
            // known code) becomes "8000".
            TafUdbResponseConverterTest.<CheckUserAuthRsp>taf().convert(packet(503, rsp));
            fail();
        } catch (TafException e) {
            assertEquals("503", e.getMessage());
        }
        try {
            TafUdbResponseConverterTest.<CheckUserAuthRsp>taf().convert(packet(42, rsp));
            fail();
        } catch (TafException e) {
            assertEquals("8000", e.getMessage());
        }
    }
}
