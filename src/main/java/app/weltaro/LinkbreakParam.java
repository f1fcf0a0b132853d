/*
 * Collects the state needed for one stream-interruption monitor report and turns it into report
 * dimensions. Component states and the switching flag are set as the stream runs. The interruption
 * type and reason are set just before a report. getDimensions emits the background flag, switching
 * flag, type, reason and a final_state summary. reset() clears only the type, reason and note, so
 * component states and switching carry over into the next report. getFields returns null.
 */
package app.weltaro;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

/**
 * 断流上报参数对象
 */
public class LinkbreakParam implements IParam {


    private boolean hasPendingReport = false;
    private boolean switching = false;   // 是否正在切流
    private int networkState = 0;        // 网络状态
    private int playerState = 0;         // 播放器状态
    private int streamState = 0;         // 流状态
    private int encoderState = 0;        // 编码状态
    private int pushState = 0;           // 推流状态
    private int recoveryState = 0;       // 断流恢复状态
    private int linkbreakType = 0;       // 断流类型的维度
    private String linkbreakReason = ""; // 断流原因
    private String pendingNote = "";     // 等待上报的断流原因的备注

    /**
     * Each component state above 0 sets one bit: network 1, player 2, stream 4, encoder 8, push
     * 16, recovery 32. The result is written in binary without leading zeros. For example, network
     * 1 and push 3 give 1|16 = 17, which is "10001". All states at 0 or below give "0".
     */
    private String buildFinalState() {
        int result = 0;
        if (networkState > 0) {
            result |= 1;
        }
        if (playerState > 0) {
            result |= 2;
        }
        if (streamState > 0) {
            result |= 4;
        }
        if (encoderState > 0) {
            result |= 8;
        }
        if (pushState > 0) {
            result |= 16;
        }
        if (recoveryState > 0) {
            result |= 32;
        }
        return Integer.toBinaryString(result);
    }

    @Override
    public ArrayList<Field> getFields() {
        return null;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {
        ArrayList<Dimension> dims = new ArrayList<>();
        // is background
        int background = SeldaZo.getInstance().isBackground() ? 1 : 0;
        dims.add(new Dimension("is_background", background + ""));
        dims.add(new Dimension("is_switching", switching ? "1" : "0"));
        dims.add(new Dimension("linkbreak_type", linkbreakType + "")); // 断流类型
        dims.add(new Dimension("linkbreak_reason", linkbreakReason)); // 断流原因
        dims.add(new Dimension("final_state", buildFinalState()));
        return dims;
    }

    /**
     * 重置参数值，在上报完成以后
     */
    public void reset() {
        linkbreakReason = "";
        linkbreakType = 0;
        pendingNote = "";
    }


    // -----------------------------------------------------
    // State属性的设置，根据其才能计算final_state:[网络状态/播放器/流状态/编码状态/推流状态/断流恢复状态]
    public void setSwitching(boolean switching) {
        this.switching = switching;
    }

    public void setNetworkState(int networkState) {
        this.networkState = networkState;
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
    }

    public void setStreamState(int streamState) {
        this.streamState = streamState;
    }

    public void setEncoderState(int encoderState) {
        this.encoderState = encoderState;
    }

    public void setPushState(int pushState) {
        this.pushState = pushState;
    }

    public void setRecoveryState(int recoveryState) {
        this.recoveryState = recoveryState;
    }

    public void setLinkbreakReason(String linkbreakReason) {
        this.linkbreakReason = linkbreakReason;
    }

    public void setLinkbreakType(int linkbreakType) {
        this.linkbreakType = linkbreakType;
    }
}
