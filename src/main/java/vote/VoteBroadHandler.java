/*
 * Receives vote broadcast packets from the Dispatcher and republishes them on the default EventBus
 * as VoteBroadAllData, where VoteDialogController picks them up. register must run before
 * VoteBroadData packets reach handlerPacket.
 */
package vote;

import com.dallevex.nimogameassist.bean.VoteBroadAllData;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.VoteBroadData;

import app.dispatch.Dispatcher;
import org.greenrobot.eventbus.EventBus;

public class VoteBroadHandler implements IDistribute {
    private static VoteBroadHandler instance;

    private VoteBroadHandler() {
    }

    public static VoteBroadHandler getInstance() {
        if (instance == null) {
            instance = new VoteBroadHandler();
        }
        return instance;
    }

    public static void register() {
        Dispatcher.register(VoteBroadData.class, getInstance());
    }

    @Override
    public int priority(String cmdId) {
        // Returns the same priority for every command id.
        return 0;
    }

    @Override
    public void handlerPacket(long cmdName, Object packet, Result result) {
        if (packet instanceof VoteBroadData) {
            VoteBroadData data = (VoteBroadData) packet;
            VoteBroadAllData broadAllData = new VoteBroadAllData();
            //9600、9601以外的广播视为投票结束
            boolean isEnd = !(cmdName == 9600 || cmdName == 9601);
            broadAllData.setVoteBroadData(data);
            broadAllData.setEndVote(isEnd);
            if (data.getMVoteTopnumbers() != null && data.getVotedata() != null) {
                new StringBuilder().append("---dev---VoteBroadData:").append(data.getMVoteTopnumbers().size()).append("\n")
                        .append(data.votedata.sTitle).append("\n").append(data.getVotedata().bVoteStatus);
            }
               // Every VoteBroadData packet is posted whether or not its vote data is null;
               // packets of other types are ignored.
               EventBus.getDefault().post(broadAllData);
        }
    }
}
