package com.dallevex.nimogameassist.agora.interaction.control;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallevex.nimogameassist.agora.model.MicConts.MIC_SEQUENCE;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A guest who left the first seat and now sits on the second one times out: the second seat is
 * the one that is freed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudienceMicControlTest {

    @Test
    public void timeoutFreesTheSeatTheUserNowHolds() {
        AudienceMicControl control = new AudienceMicControl();
        control.bindSequenceUid(MIC_SEQUENCE.FIRST_MIC.getValue(), new MicPositionParam<>(7L, 70L, 0L, null));
        control.unbindSequenceUid(MIC_SEQUENCE.FIRST_MIC.getValue(), 7L, 70L);
        control.bindSequenceUid(MIC_SEQUENCE.SECOND_MIC.getValue(), new MicPositionParam<>(7L, 71L, 0L, null));

        control.userTimeout(7L);

        assertEquals(0, control.connectingMicNum());
        assertEquals(0, control.getMicUserUid(MIC_SEQUENCE.SECOND_MIC));
    }
}
