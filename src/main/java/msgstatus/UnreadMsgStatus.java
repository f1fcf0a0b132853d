package msgstatus;

public class UnreadMsgStatus {
    public int officialNum = 0;
    public int strangerNum = 0;
    public int vipNum = 0;
    public int normalNum = 0;
    public int otherNum = 0;

    public  UnreadMsgStatus(int officialNum, int strangerNum, int vipNum, int normalNum, int otherNum) {
        this.officialNum = officialNum;
        this.strangerNum = strangerNum;
        this.vipNum = vipNum;
        this.normalNum = normalNum;
        this.otherNum = otherNum;
    }

    public boolean hasUnread() {
        if(vipNum > 0 || normalNum > 0 || otherNum>0) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UnreadMsgStatus{" +
                "officialNum=" + officialNum +
                ", strangerNum=" + strangerNum +
                ", vipNum=" + vipNum +
                ", normalNum=" + normalNum +
                ", otherNum=" + otherNum +
                '}';
    }
}
