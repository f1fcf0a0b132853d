/*
 * Lets the logged-in user set up and start a lottery: the prize (diamonds, or a custom prize with
 * a contact), the trigger event, the winner count, the duration, an identity limit and a gift.
 * onCreate2 loads gifts and saved contacts, binds views, wires listeners and then resets the form.
 * Every input change passes through refreshSubmitButton, which decides whether submit is enabled.
 * Submit goes through checkBalanceThenSubmit, which checks the balance and asks for confirmation
 * for diamond prizes. submitLottery then builds a CreateLotteryEventReq from the shared state
 * fields. The response code picks between onLotteryCreated, a toast and dismiss, or a failure
 * dialog that shows this one again.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.TimeDurationData;
import com.dallevex.nimogameassist.bean.contact.LotteryContactModel;
import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.datebase.LotteryContactModelDao;
import com.dallevex.nimogameassist.interaction.LuckdrawInteractive;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppUtils;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.CreateLotteryEventReq;
import com.calnorel.wup.nimobase.CreateLotteryEventRsp;
import com.calnorel.wup.nimobase.GiftItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import app.analytics.EventTracker;
import app.database2.DatabaseManager;
import app.gift.GiftApi;
import app.gift.list.GiftListManager;
import app.lottery.LuckdrawApi;
import app.prefs.PrefStore;
import errorhandling.ErrorHandler;

// 抽奖活动创建对话框 - 用于创建和配置抽奖活动的所有设置
// 支持钻石抽奖和自定义奖品抽奖两种类型，支持评论、分享、关注、礼物等多种触发条件
public class CreateLotteryDialog extends BaseDialog implements TimeDurationDialog.ITimeClick, LuckdrawGiftDialog.ITimeClick {

    /**
     * Exactly one of these three preset buttons is highlighted by selectFiveMinutes,
     * selectTenMinutes or selectThirtyMinutes. A value chosen through the duration picker changes
     * durationSeconds and the duration text but leaves these highlights as they were.
     */
    private Button fiveMinuteButton;        // 5分钟时长按钮
    private Button tenMinuteButton;         // 10分钟时长按钮
    private Button thirtyMinuteButton;      // 30分钟时长按钮
    /**
     * peopleCountText and both multiplier texts always show the same peopleCount, because
     * increaseCount, decreaseCount and resetForm rewrite all three together; onLotteryCreated
     * reads the count back from this view for analytics.
     */
    private TextView peopleCountText;       // 参与人数文本
    private Button decreaseButton;          // 减少人数按钮
    private Button increaseButton;          // 增加人数按钮
    private TextView multiplierTextSecondary; // 自定义奖品倍数文本
    private TextView multiplierText;        // 钻石抽奖倍数文本
    private CheckBox agreeCheckBox;         // 同意规则复选框
    /**
     * bindViews sets the visibility of the identity containers once, from LuckdrawState. A click
     * on any of the four option containers reaches selectIdentity through onClick.
     */
    private LinearLayout identityOptionsContainer; // 身份选项容器
    private LinearLayout identityOption3Container; // 身份选项3容器
    private LinearLayout identityOption2Container; // 身份选项2容器
    private LinearLayout identityOption1Container; // 身份选项1容器
    private LinearLayout identityOption0Container; // 身份选项0容器
    private TextView identityOption3Label;      // 身份选项3标签
    private TextView identityOption2Label;      // 身份选项2标签
    private TextView identityOption1Label;      // 身份选项1标签
    private TextView identityOption0Label;      // 身份选项0标签
    private View customizeTypeTab;      // 自定义奖品标签
    private View diamondTypeTab;        // 钻石抽奖标签
    private ImageView typeIcon;         // 类型图标
    private View diamondPanel;          // 钻石抽奖面板
    private View customizePanel;        // 自定义奖品面板
    private View customizePanelExtra;   // 自定义奖品扩展面板
    private TextView submitButton;      // 提交按钮
    private TextView rulesText;         // 规则文本
    private EditText diamondAmountInput; // 钻石金额输入框
    private EditText prizeNameInput;    // 奖品名称输入框
    private EditText commentInput;      // 评论输入框
    private EditText contactInput;      // 联系方式输入框
    private TextView durationText;      // 时长文本
    private TextView timeUnitText;      // 时间单位文本
    private View giftSelectorView;      // 礼物选择器视图
    private View facebookContactRow;    // Facebook联系方式行
    private View facebookExtraRow;      // Facebook扩展行
    private View instagramRow;          // Instagram联系方式行
    private View instagramExtraRow;     // Instagram扩展行
    private View mailRow;               // 邮箱联系方式行
    private View mailExtraRow;          // 邮箱扩展行
    private View commentTypeRow;        // 评论类型行
    private View mobileRow;             // 手机联系方式行
    private View mobileExtraRow;        // 手机扩展行
    private TextView giftNameText;      // 礼物名称文本
    private ImageView giftIcon;         // 礼物图标
    /**
     * Shown when peopleCount reaches its cap of 10 and hidden again as soon as it drops below 10.
     */
    private View maxCountTip;           // 最大数量提示视图
    private View firstHintView;         // 首次提示视图
    private TextView fansTypeText;      // 关注类型文本
    private View timeDurationPicker;    // 时长选择器
    /**
     * Stays null unless the constructor received an Activity context; it is passed unchanged to
     * LuckShareDialog after a successful creation.
     */
    private Activity activity;          // 活动Activity引用
    private TabLayout eventTypeTabs;    // 事件类型标签布局
    private TextView diamondTypeLabel;  // 钻石类型标签
    private TextView customizeTypeLabel; // 自定义类型标签
    private View gameDocButton;         // 游戏文档按钮
    /**
     * dismiss sets this to null after its first run, so later dismiss calls skip hideSettings and
     * the close report, and onLotteryCreated no longer calls start.
     */
    private LuckdrawInteractive luckdrawInteractive; // 抽奖互动管理
    private LuckdrawState luckdrawState;              // 抽奖状态管理

    /**
     * 构造函数
     * @param context 上下文
     * @param options 对话框选项
     * @param luckdrawInteractive 抽奖互动管理
     * @param luckdrawState 抽奖状态管理
     */
    public CreateLotteryDialog(@NonNull Context context, DialogBuilder.DialogOptions options, LuckdrawInteractive luckdrawInteractive, LuckdrawState luckdrawState) {
        super(context, options);
        this.luckdrawInteractive = luckdrawInteractive;
        this.luckdrawState = luckdrawState;
        // Only an Activity context is kept. Any other context leaves activity null, and
        // LuckShareDialog receives that null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    // ========== 状态变量定义 ==========
    private int awardType; // 奖品类型
    /**
     * Number of winners, kept between 1 and 10 by decreaseCount and increaseCount; it is sent as
     * the people count and multiplies the diamond cost in checkBalanceThenSubmit.
     */
    private int peopleCount = 1; // 参与人数默认值
    /**
     * Sent as the request duration in seconds. The preset buttons set 300, 600 or 1800; the picker
     * can also give 3600 or 7200 for gift events.
     */
    private long durationSeconds = 300; // 时长默认值（5分钟）
    /**
     * Only comment (1), gift (4) and share (2) get tabs in setupTabs. The tab listener writes this
     * field at once, and the matching select method writes it again 250 ms later.
     */
    private int eventType = 1; // 事件类型：1=评论, 2=分享, 3=关注, 4=礼物
    /**
     * Saved under the preference key "contant_Type" by onLotteryCreated; resetForm reads it back,
     * with 1 as the default.
     */
    private int contactType; // 联系方式类型：1=Facebook, 2=Instagram, 3=邮箱, 4=手机
    /**
     * Filled once, in loadGiftsAndContacts, from the database rows for the current user id.
     * selectContactType uses it to prefill contactInput, and onLotteryCreated uses it to reuse a
     * row so the save overwrites it.
     */
    private Map<Integer, LotteryContactModel> contactModelsByType = new HashMap<>(); // 保存用户联系方式预设值的Map
    /**
     * Holds only visible gifts with iCostCoin above 0 and iShowType 1; LuckdrawGiftDialog offers
     * exactly this list.
     */
    private List<GiftItem> giftList = new ArrayList<>(); // 礼物列表
    /**
     * Null only when giftList is empty. In that case the gift selector does not open and a gift
     * event request carries no gift id.
     */
    private GiftItem selectedGift = null; // 当前选中的礼物
    /**
     * Set in bindViews. Mode 1 is used when only the fans-lottery permission is present, and it
     * changes both how option 2 is sent in submitLottery and how option 3 is highlighted in
     * selectIdentity.
     */
    private int identityMode = 0; // 身份模式：0或1
    /**
     * Because refreshSubmitButton requires an index of 0 or more, submit stays disabled until an
     * identity option is clicked, unless bindViews hides the options and sets 0 (All).
     */
    private int selectedIdentity = -1; // 选中的身份：-1=未选择, 0-3=具体身份

    /**
     * 重置表单 - 将所有输入字段重置为默认值
     */
    private void resetForm() {
        // Resets the winner count, duration, diamond amount, comment, prize name, contact type and
        // agreement. Award type, event type, identity choice and selected gift keep their current
        // values.
        peopleCount = 1;
        multiplierText.setText("x " + String.valueOf(peopleCount)); // 钻石抽奖倍数
        multiplierTextSecondary.setText("x " + String.valueOf(peopleCount)); // 自定义奖品倍数
        peopleCountText.setText(String.valueOf(peopleCount));
        // Always goes back to 300 seconds and the 5-minute highlight, including for gift events
        // that had a longer value from the picker.
        selectFiveMinutes();
        diamondAmountInput.setText("");
        // The form reopens on the contact type saved after the last successful creation.
        // selectContactType also refills contactInput from the saved contacts or clears it.
        selectContactType(PrefStore.getDefault(App.get()).getInt("contant_Type", 1));
        // This refresh runs before the checkbox is forced on. If the box was unchecked, its change
        // listener refreshes once more after setChecked(true); the setText calls below also
        // refresh through their TextWatchers.
        refreshSubmitButton();
        agreeCheckBox.setChecked(true); // 默认同意规则
        commentInput.setText(""); // 评论输入框
        prizeNameInput.setText(""); // 奖品名称输入框
        // Shows whatever gift is currently selected, which may be one picked through
        // onGiftSelected, rather than going back to findDefaultGift. The icon loads only when the
        // gift resource has a non-empty icon.
        if (selectedGift != null) {
            giftNameText.setText(selectedGift.sGiftName);
            if (selectedGift.getTGiftResource() != null && !TextUtils.isEmpty(selectedGift.getTGiftResource().getSIcon())) {
                ImageLoader.loadImage(selectedGift.getTGiftResource().getSIcon(), giftIcon);
            }
        }
    }

    /**
     * 提交抽奖事件 - 构建并提交创建抽奖活动的请求
     */
    private void submitLottery() {
        // The loading indicator shown here is dismissed by both consumers below, after the
        // response branches or in the error path.
        LoadingDialogHelper.showDefaultLoading(getContext());
        CreateLotteryEventReq request = new CreateLotteryEventReq();

        // 基本信息设置
        request.setLCreaterUid(NLoginApi.getUserInfo().udbUserId);
        request.setICreaterType(2);
        request.setSCreaterName(NLoginApi.getUserInfo().nickName);
        request.setIEventType(eventType);
        request.setLRoomId(GalneNexPrefs.roomId.get());
        request.setLAnchorUid(NLoginApi.getUserInfo().udbUserId);
        // Integer.valueOf requires the language string to be a decimal integer; otherwise it
        // throws NumberFormatException here, before anything is sent.
        request.setILanguageId(Integer.valueOf(com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage())); // 获取语言id
        request.setLDuration(durationSeconds); // 秒
        request.setIAwardType(awardType); // 奖品类型

        // 身份限制设置
        if (identityMode == 0) {
            // Mode 0 sends the option index unchanged, for example 3 stays 3. refreshSubmitButton
            // keeps the button disabled while the index is -1, so a normal submit always has 0 or
            // more.
            request.setIIdentityLimit(selectedIdentity);
        } else if (identityMode == 1) {
            // 模式1：选项2映射到3
            if (selectedIdentity == 2) {
                // In mode 1 option 2 carries the relabelled team-group choice and is sent as limit
                // 3. For example, clicking option 2 gives selectedIdentity 2 and iIdentityLimit 3;
                // options 0 and 1 pass through unchanged.
                request.setIIdentityLimit(3);
            } else {
                request.setIIdentityLimit(selectedIdentity);
            }
        }

        request.setIPeopleCount(peopleCount);
        // Only comment, share and gift events add event-specific fields; a fans event (3) sends
        // only the common fields.
        if (eventType == 1) {
            request.setSBulletContent(commentInput.getText().toString()); // 类型1 = 评论事件
        } else if (eventType == 2) {
            // The share text is the template filled with the last live name and the prize text:
            // the localized diamond word for award type 1, or the typed prize name for a custom
            // prize.
            String title = getContext().getString(R.string.kOppPrizeShareContent);
            String input = awardType == 1 ? getContext().getString(R.string.kOppPrizeDiamond) : prizeNameInput.getText().toString();
            String shareContent = SystemUtil.format(title, LiveConfigProperties.getLastLiveName(), input);
            request.setSShareContent(shareContent);
        } else if (eventType == 4) {
            // 类型 4 = 礼物事件
            if (selectedGift != null) {
                // If giftList was empty, selectedGift is null and the gift id is left unset.
                request.iGiftId = selectedGift.iGiftId;
            }
        }
        request.setIEventStatus(1); // 活动状态 = 1

        // 根据类型设置不同的奖品信息
        if (awardType == 1) {
            // 钻石类型
            if (TextUtils.isEmpty(diamondAmountInput.getText().toString())) {
                request.setLAwardAmount(0L);
            } else {
                try {
                    request.setLAwardAmount(Integer.valueOf(diamondAmountInput.getText().toString()));
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        } else if (awardType == 3) {
            // 自定义类型
            request.setSCustomAwardDesc(prizeNameInput.getText().toString());
            // Custom prizes send the description, the contact text and the contact type chosen by
            // selectContactType; diamond prizes send none of these.
            request.setSCustomAwardContact(contactInput.getText().toString());
            request.setIContactType(contactType);
        }

        // 发送请求
        addDisposable(LuckdrawApi.createLotteryEvent(request).subscribe(new Consumer<CreateLotteryEventRsp>() {
            @Override
            public void accept(CreateLotteryEventRsp createLotteryEventRsp) throws Exception {
                "jdoe createLotteryEventRsp : ".concat(String.valueOf(createLotteryEventRsp.getIErrCode()));
                // Codes 0 and 916 both run onLotteryCreated. 904, 905 and 301 each show their own
                // message and dismiss; any other code except 502 and 503 shows a generic failure
                // and dismisses. 502 and 503 open PrizeFailedDialog, whose dismiss shows this
                // dialog again, so the form is kept.
                int errorCode = createLotteryEventRsp.getIErrCode();
                if (errorCode == 0) {
                    onLotteryCreated();
                } else if (errorCode == 916) {
                    ToastUtil2.showRes(R.string.kSimpleWordFailedActivitySave);
                    // onLotteryCreated already ends with dismiss. Because that first dismiss nulls
                    // luckdrawInteractive, the second dismiss below only reaches super.dismiss.
                    onLotteryCreated();
                    dismiss();
                } else if (errorCode == 904) {
                    ToastUtil2.showRes(R.string.kSimpleWordFailedActivitySave);
                    CreateLotteryDialog.this.dismiss();
                } else if (errorCode == 905) {
                    ToastUtil2.showRes(R.string.kSimpleWordTipsActivitySave);
                    CreateLotteryDialog.this.dismiss();
                } else if (errorCode == 301) {
                    String tip = CreateLotteryDialog.this.getContext().getResources().getString(R.string.kPayTipsTextSensitive);
                    // The sensitive-word message is filled with sSenWord, or with an empty string
                    // when the response leaves it null.
                    tip = SystemUtil.format(tip, (createLotteryEventRsp.sSenWord == null ? "" : createLotteryEventRsp.sSenWord));
                    ToastUtil2.showShortText(tip);
                    CreateLotteryDialog.this.dismiss();
                } else if (errorCode != 503 && errorCode != 502) {
                    ToastUtil2.showRes(R.string.kSimpleWordFailedActivitySave);
                    CreateLotteryDialog.this.dismiss();
                } else {
                    DialogBuilder.with(getContext()).setDialogClass(PrizeFailedDialog.class, new PrizeFailedDialog.PrizeFailedCallback() {
                        @Override
                        public void dismiss() {
                            CreateLotteryDialog.this.show();
                        }
                    }).show();
                }
                // Runs after every response branch, including the one that keeps this dialog for a
                // retry.
                LoadingDialogHelper.dismissLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // On a transport error the loading indicator is dismissed and the error is shown
                // as a toast. The dialog stays open, so the user can submit again.
                LoadingDialogHelper.dismissLoading();
                ErrorHandler.showErrorToast(error);
            }
        }));
    }

    /**
     * 抽奖创建成功后的处理
     */
    private void onLotteryCreated() {
        // The duration is handed over in seconds, matching the value just sent in the request.
        if (luckdrawInteractive != null) {
            luckdrawInteractive.start(durationSeconds);
        }
        if (awardType == 3) {
            // Reusing the saved model for this type keeps its database key, so insertOrReplace
            // overwrites that row instead of adding another one. A new model gets the current
            // user's udb id.
            LotteryContactModel model = contactModelsByType.get(contactType);
            if (model == null) {
                model = new LotteryContactModel();
                model.setUdbId(NLoginApi.getUserInfo().udbUserId);
            }
            // Written synchronously so that the next resetForm in a new dialog starts on this
            // contact type.
            PrefStore.getDefault(App.get()).putIntSync("contant_Type", contactType);
            model.setType(contactType);
            model.setValue(contactInput.getText().toString());
            DatabaseManager.getInstance().getDaoSession().getLotteryContactModelDao().insertOrReplace(model);
        }
        // Diamond lotteries pass a null prize name to the share dialog; custom lotteries pass the
        // typed name.
        String prizeName = awardType == 3 ? prizeNameInput.getText().toString() : null;
        DialogBuilder.with(getContext()).setDialogClass(LuckShareDialog.class, prizeName, activity).show();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", awardType == 1 ? "diamond" : "customize");
        params.put("people number", peopleCountText.getText().toString());
        params.put("single diamond number", awardType == 1 ? diamondAmountInput.getText().toString() : "0");
        // Integer division gives whole minutes, for example 1800 becomes "30 minute" and 7200
        // becomes "120 minute".
        params.put("time", durationSeconds / 60 + " minute");
        if (eventType == 1) {
            params.put("result", "comment");
        } else if (eventType == 2) {
            params.put("result", "share");
        } else if (eventType == 3) {
            params.put("result", "fans");
        } else if (eventType == 4) {
            params.put("result", "gift");
        }
        EventTracker.reportLegacyEvent(NLoginApi.getUserInfo().udbUserId, "prizeicon_success_remind", params);
        // This dismiss still sees luckdrawInteractive, so it also calls hideSettings and reports
        // the close event before super.dismiss.
        dismiss();
    }

    /**
     * 增加参与人数 - 更新所有显示参与人数的位置
     */
    private void increaseCount() {
        // Starting at 10, a click first gives 11, which is clamped back to 10. The tip appears
        // only the first time the count reaches 10 while it is hidden.
        peopleCount++;
        if (peopleCount > 10) {
            peopleCount = 10;
        }
        if (peopleCount >= 10 && maxCountTip.getVisibility() == View.GONE) {
            maxCountTip.setVisibility(View.VISIBLE);
        }
        multiplierText.setText("x " + String.valueOf(peopleCount)); // 钻石抽奖显示
        multiplierTextSecondary.setText("x " + String.valueOf(peopleCount)); // 自定义奖品显示
        peopleCountText.setText(String.valueOf(peopleCount));
    }

    /**
     * 刷新提交按钮状态
     * 只有当用户同意规则、填写了必要的信息且选择了身份时，提交按钮才启用
     */
    private void refreshSubmitButton() {
        // Requires the agreement, an identity (0 or more), the diamond amount or prize name for
        // the award type, comment text for comment events, and contact text for custom prizes. For
        // example, a diamond prize, comment event, agreement on, identity 0, amount "50" and an
        // empty comment give false.
        boolean enabled = agreeCheckBox.isChecked() && selectedIdentity >= 0;
        if (enabled) {
            enabled = awardType == 1 ? diamondAmountInput.getText().length() > 0 : prizeNameInput.getText().length() > 0;
        }
        if (enabled && eventType == 1) {
            enabled = commentInput.getText().length() > 0;
        }
        if (enabled && awardType == 3) {
            enabled = contactInput.getText().length() > 0;
        }
        // setEnabled is called only when the state actually changes, because the watchers call
        // this method on every keystroke.
        if (submitButton.isEnabled() != enabled) {
            submitButton.setEnabled(enabled);
        }
    }

    /**
     * 选择10分钟 - 设置抽奖持续时间为10分钟
     */
    private void selectTenMinutes() {
        // The three preset methods differ only in the seconds, the highlighted button and the
        // duration text; each one swaps the selected and normal backgrounds and text colours
        // across all three buttons.
        durationSeconds = 600; // 10分钟
        int selectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg;
        int unselectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg_normal;
        fiveMinuteButton.setBackgroundResource(unselectedBgRes);
        tenMinuteButton.setBackgroundResource(selectedBgRes);
        thirtyMinuteButton.setBackgroundResource(unselectedBgRes);
        int selectedTextColor = -5823745;
        int unselectedTextColor = -10066330;
        fiveMinuteButton.setTextColor(unselectedTextColor);
        tenMinuteButton.setTextColor(selectedTextColor);
        thirtyMinuteButton.setTextColor(unselectedTextColor);
        durationText.setText("10");
        timeUnitText.setText("min");
    }

    /**
     * 选择30分钟 - 设置抽奖持续时间为30分钟
     */
    private void selectThirtyMinutes() {
        // Normally reachable only while the 30-minute button is visible; selectCommentType hides
        // it and lowers a longer duration to 600.
        durationSeconds = 1800; // 30分钟
        int selectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg;
        int unselectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg_normal;
        fiveMinuteButton.setBackgroundResource(unselectedBgRes);
        tenMinuteButton.setBackgroundResource(unselectedBgRes);
        thirtyMinuteButton.setBackgroundResource(selectedBgRes);
        int selectedTextColor = -5823745;
        int unselectedTextColor = -10066330;
        fiveMinuteButton.setTextColor(unselectedTextColor);
        tenMinuteButton.setTextColor(unselectedTextColor);
        thirtyMinuteButton.setTextColor(selectedTextColor);
        durationText.setText("30");
        timeUnitText.setText("min");
    }

    /**
     * 选择5分钟 - 设置抽奖持续时间为5分钟（默认选项）
     */
    private void selectFiveMinutes() {
        // Also used by resetForm, so a reset always lands on 300 seconds.
        durationSeconds = 300; // 5分钟
        int selectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg;
        int unselectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg_normal;
        fiveMinuteButton.setBackgroundResource(selectedBgRes);
        tenMinuteButton.setBackgroundResource(unselectedBgRes);
        thirtyMinuteButton.setBackgroundResource(unselectedBgRes);
        int selectedTextColor = -5823745;
        int unselectedTextColor = -10066330;
        fiveMinuteButton.setTextColor(selectedTextColor);
        tenMinuteButton.setTextColor(unselectedTextColor);
        thirtyMinuteButton.setTextColor(unselectedTextColor);
        durationText.setText("5");
        timeUnitText.setText("min");
    }

    /**
     * 选择联系方式类型 - 根据类型显示相应的联系方式输入框
     * @param type 联系方式类型：1=Facebook, 2=Instagram, 3=邮箱, 4=手机
     */
    private void selectContactType(int type) {
        // All eight contact rows are hidden first, and then only the pair for the given type is
        // shown. A type outside 1 to 4, such as a stored preference of 0, leaves every row hidden
        // and fills the hint with an empty name.
        contactType = type;
        // 隐藏所有联系方式行
        facebookContactRow.setVisibility(View.GONE);
        facebookExtraRow.setVisibility(View.GONE);
        instagramRow.setVisibility(View.GONE);
        instagramExtraRow.setVisibility(View.GONE);
        mailRow.setVisibility(View.GONE);
        mailExtraRow.setVisibility(View.GONE);
        mobileRow.setVisibility(View.GONE);
        mobileExtraRow.setVisibility(View.GONE);
        String template = getContext().getString(R.string.kSimpleActivityInvalidIdRequiredParam);
        String contactTypeName = "";
        switch (type) {
            case 1: // Facebook
                facebookContactRow.setVisibility(View.VISIBLE);
                facebookExtraRow.setVisibility(View.VISIBLE);
                contactTypeName = "facebook";
                break;
            case 2: // Instagram
                instagramRow.setVisibility(View.VISIBLE);
                instagramExtraRow.setVisibility(View.VISIBLE);
                contactTypeName = "ins";
                break;
            case 3: // 邮箱
                mailRow.setVisibility(View.VISIBLE);
                mailExtraRow.setVisibility(View.VISIBLE);
                contactTypeName = "mail";
                break;
            case 4: // 手机
                mobileRow.setVisibility(View.VISIBLE);
                mobileExtraRow.setVisibility(View.VISIBLE);
                contactTypeName = "mobile";
                break;
        }
        // A saved non-empty value for this type fills contactInput; otherwise the field is
        // cleared. Either way, the contact TextWatcher then refreshes the submit button.
        LotteryContactModel model = contactModelsByType.get(type);
        String hint = SystemUtil.format(template, contactTypeName);
        contactInput.setHint(hint);
        if (model != null && model.getValue() != null && model.getValue().length() > 0) {
            String value = model.getValue();
            contactInput.setText(value);
        } else {
            contactInput.setText("");
        }
    }

    /**
     * 选择钻石抽奖类型 - 切换到钻石抽奖配置面板
     */
    private void selectDiamondType() {
        // Switching to diamonds shows the diamond panel and hides both custom panels. The refresh
        // is needed because the required field changes from prize name and contact to diamond
        // amount.
        awardType = 1;
        int selectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg;
        int unselectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg_normal;
        diamondTypeTab.setBackgroundResource(selectedBgRes);
        customizeTypeTab.setBackgroundResource(unselectedBgRes);
        typeIcon.setImageResource(R.drawable.eclipse_shape_luckstart_diamond); // 钻石图标
        diamondPanel.setVisibility(View.VISIBLE);
        customizePanel.setVisibility(View.GONE);
        customizePanelExtra.setVisibility(View.GONE);

        // 更新标签颜色
        int selectedTextColor = -10066330;
        int unselectedTextColor = -5823745;
        diamondTypeLabel.setTextColor(selectedTextColor);
        customizeTypeLabel.setTextColor(unselectedTextColor);
        refreshSubmitButton();
    }

    /**
     * Comment events also show commentTypeRow; while eventType is 1, refreshSubmitButton then
     * requires commentInput to be non-empty.
     */
    private void selectCommentType() {
        eventType = 1;
        // A comment event offers nothing longer than 10 minutes. A longer current duration is
        // lowered to 10 minutes, and the 30-minute button is hidden. selectShareType is the only
        // place shown that makes that button visible again.
        if (durationSeconds > 600) {
            selectTenMinutes();
        }
        thirtyMinuteButton.setVisibility(View.GONE);
        commentTypeRow.setVisibility(View.VISIBLE);
        fansTypeText.setVisibility(View.GONE);
        giftSelectorView.setVisibility(View.GONE);
        refreshSubmitButton();
    }

    /**
     * No tab in setupTabs creates type 3; this method shows fansTypeText and changes neither
     * duration nor button visibility.
     */
    private void selectFansType() {
        eventType = 3;
        fansTypeText.setVisibility(View.VISIBLE);
        commentTypeRow.setVisibility(View.GONE);
        giftSelectorView.setVisibility(View.GONE);
        refreshSubmitButton();
    }

    /**
     * Shows the gift selector. A gift event is the only type for which the duration picker offers
     * the full list, up to 7200 seconds. The 30-minute button's visibility is left as it was.
     */
    private void selectGiftType() {
        eventType = 4;
        fansTypeText.setVisibility(View.GONE);
        commentTypeRow.setVisibility(View.GONE);
        giftSelectorView.setVisibility(View.VISIBLE);
        refreshSubmitButton();
    }

    /**
     * Share makes the 30-minute button visible again, after selectCommentType has hidden it; like
     * fans, it needs no extra text input.
     */
    private void selectShareType() {
        eventType = 2;
        thirtyMinuteButton.setVisibility(View.VISIBLE);
        commentTypeRow.setVisibility(View.GONE);
        fansTypeText.setVisibility(View.GONE);
        giftSelectorView.setVisibility(View.GONE);
        refreshSubmitButton();
    }

    /**
     * 选择自定义奖品类型 - 切换到自定义奖品配置面板
     */
    private void selectCustomizeType() {
        // Switching to a custom prize shows both custom panels. The refresh now requires both the
        // prize name and the contact text instead of the diamond amount.
        awardType = 3;
        int selectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg;
        int unselectedBgRes = R.drawable.eclipse_shape_luckstart_btnbg_normal;
        diamondTypeTab.setBackgroundResource(unselectedBgRes);
        customizeTypeTab.setBackgroundResource(selectedBgRes);
        typeIcon.setImageResource(R.drawable.eclipse_shape_luckstart_gift); // 礼物图标
        diamondPanel.setVisibility(View.GONE);
        customizePanel.setVisibility(View.VISIBLE);
        customizePanelExtra.setVisibility(View.VISIBLE);

        // 更新标签颜色
        int selectedTextColor = -10066330;
        int unselectedTextColor = -5823745;
        diamondTypeLabel.setTextColor(unselectedTextColor);
        customizeTypeLabel.setTextColor(selectedTextColor);
        refreshSubmitButton();
    }

    /**
     * 选择身份 - 更新身份选项的选中状态
     * @param type 身份选项索引 0-3
     */
    private void selectIdentity(int type) {
        // The index is stored before highlighting, so any value outside 0 to 3 is kept without
        // changing a highlight.
        selectedIdentity = type;

        if (type == 0) {
            // 选项0选中
            identityOption0Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg);
            identityOption0Label.setTextColor(-5823745);
            // 取消选中其他选项
            identityOption2Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption2Label.setTextColor(-10066330);
            identityOption1Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption1Label.setTextColor(-10066330);
            identityOption3Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption3Label.setTextColor(-10066330);
        } else if (type == 1) {
            // 选项1选中
            identityOption1Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg);
            identityOption1Label.setTextColor(-5823745);
            // 取消选中其他选项
            identityOption2Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption2Label.setTextColor(-10066330);
            identityOption0Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption0Label.setTextColor(-10066330);
            identityOption3Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption3Label.setTextColor(-10066330);
        } else if (type == 2) {
            // 选项2选中
            identityOption2Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg);
            identityOption2Label.setTextColor(-5823745);
            // 取消选中其他选项
            identityOption3Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption3Label.setTextColor(-10066330);
            identityOption1Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption1Label.setTextColor(-10066330);
            identityOption0Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
            identityOption0Label.setTextColor(-10066330);
        } else if (type == 3) {
            // In mode 1, option 3 is highlighted together with option 2, matching submitLottery,
            // which sends option 2 as limit 3 in that mode.
            if (identityMode == 0) {
                // 模式0：只选中选项3
                identityOption3Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg);
                identityOption3Label.setTextColor(-5823745);
                // 取消选中其他选项
                identityOption2Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
                identityOption2Label.setTextColor(-10066330);
                identityOption1Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
                identityOption1Label.setTextColor(-10066330);
                identityOption0Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
                identityOption0Label.setTextColor(-10066330);
            } else if (identityMode == 1) {
                // 模式1：选项2和选项3同时选中
                identityOption2Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg);
                identityOption2Label.setTextColor(-5823745);
                identityOption3Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg);
                identityOption3Label.setTextColor(-5823745);
                // 取消选中其他选项
                identityOption1Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
                identityOption1Label.setTextColor(-10066330);
                identityOption0Container.setBackgroundResource(R.drawable.eclipse_shape_luckstart_btnbg_normal);
                identityOption0Label.setTextColor(-10066330);
            }
        }
        // Choosing an identity can be the last missing condition, since selectedIdentity starts at
        // -1.
        refreshSubmitButton();
    }

    /**
     * 设置标签 - 配置事件类型标签的点击事件和样式
     */
    private void setupTabs() {
        // 添加标签切换监听器以处理标签选择变化
        eventTypeTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag is the label TextView from createTab, and that TextView's own tag
                // is the event type Integer; both instanceof checks guard against tabs built some
                // other way.
                if (tab.getTag() != null && tab.getTag() instanceof TextView) {
                    // 更新选中标签的文本样式
                    ((TextView) tab.getTag()).setTextColor(-5823745);
                    if (((TextView) tab.getTag()).getTag() != null
                            && ((TextView) tab.getTag()).getTag() instanceof Integer) {
                        // 根据标签选择更新事件类型
                        eventType = (int) ((TextView) tab.getTag()).getTag();
                        if (eventType == 1) {
                            // 评论
                            eventTypeTabs.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectCommentType();
                                }
                            }, 250);
                        } else if (eventType == 2) {
                            // 分享
                            eventTypeTabs.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectShareType();
                                }
                            }, 250);
                        } else if (eventType == 3) {
                            // 关注
                            eventTypeTabs.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectFansType();
                                }
                            }, 250);
                        } else if (eventType == 4) {
                            // 礼物
                            eventTypeTabs.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    selectGiftType();
                                }
                            }, 250);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getTag() != null && tab.getTag() instanceof TextView) {
                    // 更新未选中标签的文本样式
                    ((TextView) tab.getTag()).setTextColor(-3158065);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 使用不同颜色配置标签布局以区分选中和未选中状态
        eventTypeTabs.setTabTextColors(-3158065, -5823745);  // 未选中灰色，选中玫红色
        eventTypeTabs.setSelectedTabIndicatorColor(-5823745);  // 选中指示器玫红色
        // The height is given in raw pixels, not dp, so it looks different on screens of different
        // density.
        eventTypeTabs.setSelectedTabIndicatorHeight(15);  // 指示器高度（像素）

        // 创建标签（添加顺序决定显示顺序）
        eventTypeTabs.addTab(createTab(1), true);  // 评论
        eventTypeTabs.addTab(createTab(4), false);  // 礼物（放在评论之后）
        eventTypeTabs.addTab(createTab(2), false);  // 分享
        // Runs after the three tabs exist, because it resizes the children that are already in the
        // tab strip.
        setTabIndicatorSpacing(this.getContext(), this.eventTypeTabs, 10, 10);
    }

    /**
     * 创建标签 - 根据事件类型创建自定义视图的标签
     * @param type 事件类型：1=评论, 2=分享, 3=关注, 4=礼物
     * @return 创建的标签
     */
    private TabLayout.Tab createTab(int type) {
        // The custom view is inflated with no parent. The label is stored as the tab's tag, and
        // the event type as the label's tag, which is the chain onTabSelected reads back.
        TabLayout.Tab tab = eventTypeTabs.newTab();
        View customTab = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tab_item, null);
        tab.setCustomView(customTab);
        TextView textView = (TextView) customTab.findViewById(R.id.tab_text);
        if (type == 1) {
            textView.setText(R.string.comment);
        } else if (type == 2) {
            textView.setText(R.string.kSimpleActivityShare);
        } else if (type == 3) {
            textView.setText(R.string.kPayTextFollow);
        } else if (type == 4) {
            textView.setText(R.string.kTermTextGift);
        }
        tab.setTag(textView);
        textView.setTag(type);
        return tab;
    }

    /**
     * 查找默认礼物
     * @return 找到的默认礼物，如果未找到则返回第一个礼物
     */
    private GiftItem findDefaultGift() {
        // Looks for iGiftId 31 on the QA channel and 4 otherwise; the first match stops the loop.
        // If there is no match, the first gift is used; an empty list gives null.
        GiftItem defaultGift = null;
        for (int i = 0; i < giftList.size(); i++) {
            if (SystemUtil.isQaChannel()) {
                if (giftList.get(i).iGiftId == 31) {
                    defaultGift = giftList.get(i);
                    break;
                }
            } else {
                if (giftList.get(i).iGiftId == 4) {
                    defaultGift = giftList.get(i);
                    break;
                }
            }
        }
        if (defaultGift == null && giftList.size() > 0) {
            defaultGift = giftList.get(0);
        }

        return defaultGift;
    }

    /**
     * 绑定视图 - 将UI组件映射到成员变量
     */
    private void bindViews() {
        identityOptionsContainer = (LinearLayout) this.findViewById(R.id.luckdraw_identity_options);
        identityOption0Container = (LinearLayout) this.findViewById(R.id.luckdraw_identity_option_container_0);
        identityOption1Container = (LinearLayout) this.findViewById(R.id.luckdraw_identity_option_container_1);
        identityOption2Container = (LinearLayout) this.findViewById(R.id.luckdraw_identity_option_container_2);
        identityOption3Container = (LinearLayout) this.findViewById(R.id.luckdraw_identity_option_container_3);

        identityOption0Label = (TextView) this.findViewById(R.id.luckdraw_identity_option_0);
        identityOption1Label = (TextView) this.findViewById(R.id.luckdraw_identity_option_1);
        identityOption2Label = (TextView) this.findViewById(R.id.luckdraw_identity_option_2);
        identityOption3Label = (TextView) this.findViewById(R.id.luckdraw_identity_option_3);

        customizeTypeTab = this.findViewById(R.id.customize_type_tab);
        diamondTypeTab = this.findViewById(R.id.diamond_type_tab);
        typeIcon = (ImageView) this.findViewById(R.id.type_icon);
        diamondPanel = this.findViewById(R.id.diamond_panel);
        customizePanel = this.findViewById(R.id.customize_panel);
        customizePanelExtra = this.findViewById(R.id.customize_panel_extra);
        multiplierText = (TextView) this.findViewById(R.id.luckdraw_multiplier_text);
        multiplierTextSecondary = (TextView) this.findViewById(R.id.luckdraw_multiplier_text_2);
        peopleCountText = (TextView) this.findViewById(R.id.luckdraw_people_count);
        decreaseButton = (Button) this.findViewById(R.id.luckdraw_decrease_button);
        increaseButton = (Button) this.findViewById(R.id.luckdraw_increase_button);
        submitButton = (TextView) this.findViewById(R.id.luckdraw_submit_button);
        fiveMinuteButton = (Button) this.findViewById(R.id.luckdraw_time_5_min);
        tenMinuteButton = (Button) this.findViewById(R.id.luckdraw_time_10_min);
        thirtyMinuteButton = (Button) this.findViewById(R.id.luckdraw_time_30_min);
        rulesText = (TextView) this.findViewById(R.id.terms_text);
        diamondAmountInput = (EditText) this.findViewById(R.id.diamond_amount_input);
        prizeNameInput = (EditText) this.findViewById(R.id.prize_name_input);
        commentInput = (EditText) this.findViewById(R.id.comment_input);
        contactInput = (EditText) this.findViewById(R.id.contact_input);
        facebookContactRow = this.findViewById(R.id.luckdraw_identity_facebook);
        facebookExtraRow = this.findViewById(R.id.luckdraw_identity_facebook_extra);
        instagramRow = this.findViewById(R.id.luckdraw_identity_instagram);
        instagramExtraRow = this.findViewById(R.id.luckdraw_identity_instagram_extra);
        mailRow = this.findViewById(R.id.luckdraw_identity_mail);
        mailExtraRow = this.findViewById(R.id.luckdraw_identity_mail_extra);
        mobileRow = this.findViewById(R.id.luckdraw_identity_mobile);
        mobileExtraRow = this.findViewById(R.id.luckdraw_identity_mobile_extra);
        agreeCheckBox = (CheckBox) this.findViewById(R.id.agree_checkbox);
        diamondTypeLabel = (TextView) this.findViewById(R.id.diamond_type_label);
        customizeTypeLabel = (TextView) this.findViewById(R.id.customize_type_label);
        maxCountTip = this.findViewById(R.id.max_count_tip);
        gameDocButton = this.findViewById(R.id.game_doc);
        eventTypeTabs = (TabLayout) this.findViewById(R.id.event_type_tabs);
        commentTypeRow = this.findViewById(R.id.comment_type_row);
        fansTypeText = (TextView) this.findViewById(R.id.fans_type);
        firstHintView = this.findViewById(R.id.luckdraw_time_5_min_first_hint);
        timeDurationPicker = this.findViewById(R.id.time_duration_picker);
        durationText = (TextView) this.findViewById(R.id.time_duration_text);
        timeUnitText = (TextView) this.findViewById(R.id.time_duration_unit);
        giftSelectorView = this.findViewById(R.id.gift_selector_view);
        giftNameText = (TextView) this.findViewById(R.id.gift_name_text);
        giftIcon = (ImageView) this.findViewById(R.id.gift_icon);
        // If luckdrawState is null, the layout's own visibility is kept, identityMode stays 0 and
        // selectedIdentity stays -1 until an option is clicked.
        if (luckdrawState != null) {
            if (luckdrawState.isHasLuckdrawAuth()) {
                customizeTypeTab.setVisibility(View.VISIBLE);
            }
            // Three cases: subscribe permission gives mode 0 with option 2 shown and option 3
            // shown only if the fans permission is also present; the fans permission alone gives
            // mode 1 with option 3 hidden and option 2 relabelled; neither hides the whole
            // identity row.
            if (luckdrawState.isFansLotAuth() || luckdrawState.isSubscribeAuth()) {
                identityOptionsContainer.setVisibility(View.VISIBLE);
                if (luckdrawState.isSubscribeAuth()) {
                    // 模式0
                    identityMode = 0;
                    identityOption2Container.setVisibility(View.VISIBLE);
                    if (!luckdrawState.isFansLotAuth()) {
                        // 使用INVISIBLE而不是GONE以保持布局位置/间距
                        identityOption3Container.setVisibility(View.INVISIBLE);
                    } else {
                        identityOption3Container.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 模式1：隐藏选项3，显示选项2并更新其文字
                    identityMode = 1;
                    identityOption3Container.setVisibility(View.INVISIBLE);
                    identityOption2Container.setVisibility(View.VISIBLE);
                    identityOption2Label.setText(getContext().getResources().getString(R.string.kTeamGroupName));
                }
            } else {
                identityOptionsContainer.setVisibility(View.GONE);
                // No identity can be picked, so the lottery is open to all (option 0).
                selectedIdentity = 0;
            }
        }
        // These run before bindListeners and resetForm: awardType becomes 1 and eventType 1, and
        // the 30-minute button is hidden, so the first refresh works on initialized state.
        setupTabs();
        selectDiamondType();
        selectCommentType();
    }

    /**
     * 加载礼物和联系人 - 加载可用礼物和数据库中保存的联系方式
     */
    private void loadGiftsAndContacts() {
        // Keeps only visible gifts that cost coins and have iShowType 1. A null list leaves
        // giftList empty, so selectedGift becomes null.
        List<GiftItem> backPackGiftItem = GiftListManager.getInstance().getVisibleGifts();
        if (backPackGiftItem != null) {
            for (int i = 0; i < backPackGiftItem.size(); i++) {
                GiftItem item = backPackGiftItem.get(i);
                if (item.iCostCoin > 0) {
                    if (item.iShowType == 1) {
                        giftList.add(item);
                    }
                }
            }
        }
        // Must run after giftList is filled; resetForm, which runs later in onCreate2, shows this
        // gift.
        selectedGift = findDefaultGift();

        // 根据udbId加载联系人
        List<LotteryContactModel> list = DatabaseManager.getInstance().getDaoSession().getLotteryContactModelDao().queryBuilder()
                .where(LotteryContactModelDao.Properties.UdbId.eq(NLoginApi.getUserInfo().udbUserId)).list();
        // Each row is stored under its type, so if two rows share a type, the later one in the
        // query result wins.
        if (list != null) {
            for (LotteryContactModel model : list) {
                contactModelsByType.put(model.getType(), model);
            }
        }
        // 预加载用户身份及其状态
        if (luckdrawInteractive != null) {
            luckdrawInteractive.showSettings();
        }
    }

    /**
     * 减少参与人数 - 更新所有显示参与人数的位置
     */
    private void decreaseCount() {
        // Starting at 1, a click first gives 0, which is clamped back to 1. Dropping from 10 to 9
        // hides the max-count tip.
        peopleCount--;
        if (peopleCount < 1) {
            peopleCount = 1;
        }
        if (peopleCount < 10 && maxCountTip.getVisibility() == View.VISIBLE) {
            maxCountTip.setVisibility(View.GONE);
        }
        multiplierText.setText("x " + String.valueOf(peopleCount)); // 钻石抽奖显示
        multiplierTextSecondary.setText("x " + String.valueOf(peopleCount)); // 自定义奖品显示
        peopleCountText.setText(String.valueOf(peopleCount));
    }

    /**
     * 检查余额然后提交 - 验证用户钻石余额是否足够，然后提交抽奖
     */
    private void checkBalanceThenSubmit() {
        // Custom prizes skip the balance check and go straight to submitLottery, which shows its
        // own loading indicator again.
        LoadingDialogHelper.showDefaultLoading(getContext());
        if (awardType == 1) {
            addDisposable(GiftApi.fetchGiftBalance().subscribe(new Consumer<GiftBalanceResp>() {
                @Override
                public void accept(GiftBalanceResp giftBalanceResp) throws Exception {
                    // If the response has no diamond data, PrizeFailedDialog opens with a null
                    // callback and this dialog is not hidden.
                    if (giftBalanceResp != null && giftBalanceResp.getData() != null && giftBalanceResp.getData().getDiamond() != null) {
                        GiftBalanceResp.DataBean.GemBean diamond = giftBalanceResp.getData().getDiamond();
                        try {
                            double useableBalance = Double.valueOf(diamond.getUseableBalance());
                            // The cost is the per-winner amount times the winner count, for
                            // example 100 diamonds and 3 winners give 300. Parsing happens before
                            // hide, so a parse failure leaves this dialog visible and shows an
                            // error toast.
                            double cost = Double.valueOf(diamondAmountInput.getText().toString()) * peopleCount;
                            // This dialog is hidden rather than dismissed, so the confirm and
                            // failure dialogs below can show it again from their dismiss
                            // callbacks.
                            CreateLotteryDialog.this.hide();
                            // Sufficient balance opens DiamondDeductDialog with the cost cut to
                            // int. Only its confirm callback submits; its dismiss callback shows
                            // this dialog again.
                            if (useableBalance >= cost) {
                                DialogBuilder.with(getContext()).setDialogClass(DiamondDeductDialog.class, (int) cost, new DiamondDeductDialog.DiamondDeductCallback() {
                                    @Override
                                    public void onConfirm() {
                                        submitLottery();
                                    }

                                    @Override
                                    public void dismiss() {
                                        CreateLotteryDialog.this.show();
                                    }
                                }).show();
                            } else {
                                DialogBuilder.with(getContext()).setDialogClass(PrizeFailedDialog.class, new PrizeFailedDialog.PrizeFailedCallback() {
                                    @Override
                                    public void dismiss() {
                                        CreateLotteryDialog.this.show();
                                    }
                                }).show();
                            }
                        } catch (Exception e) {
                            ErrorHandler.showErrorToast(e);
                        }
                    } else {
                        DialogBuilder.with(getContext()).setDialogClass(PrizeFailedDialog.class, (PrizeFailedDialog.PrizeFailedCallback) null).show();
                    }
                    // Runs for every success-path branch; the error consumer below dismisses the
                    // indicator itself.
                    LoadingDialogHelper.dismissLoading();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LoadingDialogHelper.dismissLoading();
                    ErrorHandler.showErrorToast(throwable);
                }
            }));
        } else {
            submitLottery();
        }
    }

    /**
     * 完整时长选项 - 提供所有时长选项（5分钟到2小时）
     */
    private List<TimeDurationData> fullDurationOptions() {
        // Five choices from 300 to 7200 seconds; each entry carries the seconds as both its first
        // and last constructor argument, plus the display number and unit.
        List<TimeDurationData> list = new ArrayList<>();
        list.add(new TimeDurationData(300, "5", "min", 300));
        list.add(new TimeDurationData(600, "10", "min", 600));
        list.add(new TimeDurationData(1800, "30", "min", 1800));
        list.add(new TimeDurationData(3600, "60", "min", 3600));
        list.add(new TimeDurationData(7200, "2", "h", 7200));
        return list;
    }

    /**
     * 限制时长选项 - 根据事件类型提供有限的时长选项
     */
    private List<TimeDurationData> limitedDurationOptions() {
        // Comment events get only 300 and 600 seconds, matching the hidden 30-minute button; share
        // and fans events also get 1800. Gift events use fullDurationOptions instead.
        List<TimeDurationData> list = new ArrayList<>();
        list.add(new TimeDurationData(300, "5", "min", 300));
        list.add(new TimeDurationData(600, "10", "min", 600));
        if (eventType != 1) {
            list.add(new TimeDurationData(1800, "30", "min", 1800));
        }
        return list;
    }

    /**
     * 设置标签指示器间距 - 通过反射调整标签条中各子视图的布局参数
     * @param context 上下文
     * @param tabLayout 标签布局
     * @param marginLeft 左边距
     * @param marginRight 右边距
     */
    public static void setTabIndicatorSpacing(Context context, TabLayout tabLayout, int marginLeft, int marginRight) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses. If
            // that class declares no "mTabStrip", the exception is caught and printed and the tabs
            // keep their layout.
            Class<?> tabLayoutClass = tabLayout.getClass();
            Field tabStripField = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStripField.setAccessible(true);
            LinearLayout tabStrip = (LinearLayout) tabStripField.get(tabLayout);
            int left = DisplayUtil.dpToPxInt(App.get(), marginLeft);
            int right = DisplayUtil.dpToPxInt(App.get(), marginRight);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                // Each tab child gets a base width of 5 dp, full height (-1 is MATCH_PARENT) and
                // weight 1. The leftover width is therefore split equally, and the tabs come out
                // the same width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dpToPxInt(App.get(), 5), -1);
                params.weight = 1;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Underlines and colours the whole rules string. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
     * typed at either edge would not take the spans.
     */
    private void setupRulesLink() {
        String termsText = getContext().getString(R.string.kRuleMsgRuleP1);
        SpannableStringBuilder ssb = new SpannableStringBuilder(termsText);
        BackgroundColorSpan sp = new BackgroundColorSpan(0);
        ForegroundColorSpan fcs = new ForegroundColorSpan(-13421773);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        this.rulesText.setMovementMethod(LinkMovementMethod.getInstance());
        ssb.setSpan(sp, 0, termsText.length(), 33);
        ssb.setSpan(fcs, 0, termsText.length(), 33);
        ssb.setSpan(underlineSpan, 0, termsText.length(), 33);
        this.rulesText.setText(ssb);
        // The click goes on the whole TextView rather than on a span; it opens the rules page in
        // UserWebDialog and reports an analytics event.
        this.rulesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = SystemUtil.format("https://web-article.example/p/%s/host-recruitment-activity102-rules.html", 1000);
                DialogBuilder.with(getContext()).setDialogClass(UserWebDialog.class, url).show();
                EventTracker.reportEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_joindoc_click", "");
            }
        });
    }

    /**
     * This dialog is itself the click listener for every button registered here, and onClick picks
     * the action by view id.
     */
    private void bindListeners() {
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
        identityOption1Container.setOnClickListener(this);
        identityOption2Container.setOnClickListener(this);
        identityOption3Container.setOnClickListener(this);
        identityOption0Container.setOnClickListener(this);
        customizeTypeTab.setOnClickListener(this);
        diamondTypeTab.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        fiveMinuteButton.setOnClickListener(this);
        tenMinuteButton.setOnClickListener(this);
        thirtyMinuteButton.setOnClickListener(this);
        gameDocButton.setOnClickListener(this);
        View resetBtn = this.findViewById(R.id.rest_param_btn);
        resetBtn.setOnClickListener(this);
        this.setupRulesLink();
        // lastValue holds the text from just before each edit, so an out-of-range edit can be
        // undone to it.
        this.diamondAmountInput.addTextChangedListener(new TextWatcher() {
            String lastValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text != null && lastValue != null) {
                    // The check is skipped for "1", unchanged or empty text. For example, typing
                    // "1" after "5000" gives 50001, which is above 50000, so the text goes back to
                    // "5000". The setText call runs this watcher again, this time with a valid
                    // value, and the caret is then moved to the end.
                    if (!text.equals("1") && !text.equals(lastValue) && text.length() != 0) {
                        try {
                            int value = Integer.valueOf(text).intValue();
                            if (value > 50000) {
                                diamondAmountInput.setText(lastValue);
                            } else if (value < 0) {
                                diamondAmountInput.setText(String.valueOf(1));
                            }
                        } catch (Exception e) {
                            // Text that does not parse as an int, including digits beyond the int
                            // range, also goes back to the previous value.
                            if (lastValue != null) {
                                diamondAmountInput.setText(lastValue);
                            }
                        }
                        String amountText = diamondAmountInput.getText().toString();
                        Selection.setSelection(diamondAmountInput.getText(), amountText.length());
                    }
                }
            }
        });
        this.prizeNameInput.addTextChangedListener(new TextWatcher() {
            String lastValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Above 30 characters the whole previous text is restored, for example a paste
                // that makes 40 characters from 10 gives back the 10. The nested call made by
                // setText sees 10 characters and stops.
                if (text.length() > 30) {
                    prizeNameInput.setText(lastValue);
                    Selection.setSelection(prizeNameInput.getText(), prizeNameInput.getText().length());
                }
            }
        });
        this.commentInput.addTextChangedListener(new TextWatcher() {
            String lastValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The comment limit is 50 characters. Restoring the previous text here re-runs the
                // watcher, which also refreshes the submit button.
                if (text.length() > 50) {
                    commentInput.setText(lastValue);
                    Selection.setSelection(commentInput.getText(), commentInput.getText().length());
                }
            }
        });
        this.contactInput.addTextChangedListener(new TextWatcher() {
            String lastValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The contact limit is 30 characters. selectContactType's setText also passes
                // through this watcher.
                if (text.length() > 30) {
                    contactInput.setText(lastValue);
                    Selection.setSelection(contactInput.getText(), contactInput.getText().length());
                }
            }
        });
        this.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the agreement disables submit right away, whatever the other fields
                // hold.
                refreshSubmitButton();
            }
        });
        // These four buttons choose the contact type through selectContactType; the contact rows
        // they switch are bound in bindViews.
        findViewById(R.id.luckdraw_identity_facebook_btn).setOnClickListener(this);
        findViewById(R.id.luckdraw_identity_instagram_btn).setOnClickListener(this);
        findViewById(R.id.luckdraw_identity_mail_btn).setOnClickListener(this);
        findViewById(R.id.luckdraw_identity_mobile_btn).setOnClickListener(this);
        // The picker and gift selector report back through onTimeSelected and onGiftSelected,
        // which this dialog implements.
        timeDurationPicker.setOnClickListener(this);
        giftSelectorView.setOnClickListener(this);
    }

    @Override
    protected void onCreate2() {
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT on the attributes object. show
        // sets the width again together with bottom gravity and applies them with setAttributes.
        setContentView(R.layout.dialog_create_lottery);
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = -2;
        // The order matters: data is loaded first because resetForm uses selectedGift and
        // contactModelsByType, and views are bound before the listeners and the reset use them.
        loadGiftsAndContacts(); // 加载礼物和联系人数据
        bindViews(); // 绑定UI组件
        bindListeners(); // 绑定事件监听器
        resetForm(); // 重置表单到默认状态
    }

    @Override
    public void dismiss() {
        // The close report and hideSettings run only on the first dismiss, because
        // luckdrawInteractive is then set to null.
        if (luckdrawInteractive != null) {
            luckdrawInteractive.hideSettings();
            HashMap<String, String> params = new HashMap<>();
            String statusMessage = "all fill";
            // The first missing field is not what gets reported: later checks overwrite earlier
            // ones. For example, a custom prize with an empty prize name, an empty contact and
            // some comment text reports "contact information"; any empty comment reports
            // "comment", whatever the event type.
            if (!submitButton.isEnabled()) {
                if (awardType == 1) {
                    if (diamondAmountInput.getText().length() <= 0) {
                        statusMessage = "diamond number";
                    }
                } else {
                    if (prizeNameInput.getText().length() <= 0) {
                        statusMessage = "prize name";
                    }
                    if (contactInput.getText().length() <= 0) {
                        statusMessage = "contact information";
                    }
                }
                if (commentInput.getText().length() <= 0) {
                    statusMessage = "comment";
                }
            }
            params.put("unfil", statusMessage);
            params.put("status", "allfill");
            EventTracker.reportLegacyEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_close_click", params);
            luckdrawInteractive = null;
        }
        super.dismiss();
    }

    @Override
    public void onTimeSelected(TimeDurationData timeDurationData) {
        // The picker's text and unit are shown as given, and durationSeconds takes its seconds;
        // the preset button highlights are left as they were.
        durationText.setText(timeDurationData.getTimeText());
        timeUnitText.setText(timeDurationData.getUnitText());
        durationSeconds = timeDurationData.getTimeSeconds();
    }

    @Override
    public void onGiftSelected(GiftItem giftItem) {
        // A null gift is ignored and the previous selection stays. The icon updates only when the
        // resource has a non-empty icon, but the name and selection update either way.
        if (giftItem != null) {
            giftNameText.setText(giftItem.sGiftName);
            if (giftItem.getTGiftResource() != null && !TextUtils.isEmpty(giftItem.getTGiftResource().getSIcon())) {
                ImageLoader.loadImage(giftItem.getTGiftResource().getSIcon(), giftIcon);
            }
            selectedGift = giftItem;
        }
    }

    @Override
    public void onClick(View view) {
        HashMap<String, String> params;
        int id = view.getId();
        // Each branch matches one id registered in bindListeners; any other id does nothing.
        if (id == R.id.diamond_type_tab) {
            // 点击钻石抽奖类型标签
            selectDiamondType();
        } else if (id == R.id.customize_type_tab) {
            // 点击自定义奖品类型标签
            selectCustomizeType();
        } else if (id == R.id.luckdraw_decrease_button) {
            // 点击减少人数按钮
            decreaseCount();
        } else if (id == R.id.luckdraw_increase_button) {
            // 点击增加人数按钮
            increaseCount();
        } else if (id == R.id.luckdraw_submit_button) {
            // 点击开始抽奖按钮
            checkBalanceThenSubmit();
            // Reported right after the asynchronous balance check starts, so this event is sent
            // whether or not creation later succeeds.
            params = new HashMap<>();
            params.put("type", awardType == 1 ? "diamond" : "customize");
            params.put("status", "allfill");
            if (eventType == 1) {
                // 评论
                params.put("result", "comment");
            } else if (eventType == 2) {
                // 分享
                params.put("result", "share");
            } else if (eventType == 3) {
                // 关注
                params.put("result", "fans");
            } else if (eventType == 4) {
                // 礼物
                params.put("result", "gift");
            }
            EventTracker.reportLegacyEvent(NLoginApi.getUserInfo().udbUserId, "prizeicon_start_click", params);
        } else if (id == R.id.rest_param_btn) {
            // 点击重置按钮
            resetForm();
            EventTracker.reportEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_reset_click", "");
        } else if (id == R.id.luckdraw_time_5_min) {
            // 点击5分钟按钮
            selectFiveMinutes();
        } else if (id == R.id.luckdraw_time_10_min) {
            // 点击10分钟按钮
            selectTenMinutes();
        } else if (id == R.id.luckdraw_time_30_min) {
            // 点击30分钟按钮
            selectThirtyMinutes();

        } else if (id == R.id.luckdraw_identity_facebook_btn) {
            selectContactType(1);
        } else if (id == R.id.luckdraw_identity_instagram_btn) {
            selectContactType(2);
        } else if (id == R.id.luckdraw_identity_mail_btn) {
            selectContactType(3);
        } else if (id == R.id.luckdraw_identity_mobile_btn) {
            selectContactType(4);
        } else if (id == R.id.game_doc) {
            // 点击游戏文档按钮
            EventTracker.reportEvent(NLoginApi.getUserInfo().udbUserId, "prizelist_gamedoc_click", "");
            String url = SystemUtil.format("https://web-article.example/p/%s/host-recruitment-activity100-rules.html", com.dallevex.nimogameassist.utils.SystemUtil.getPushToServerLanguage());
            DialogBuilder.with(getContext()).setDialogClass(UserWebDialog.class, url).show();

        } else if (id == R.id.time_duration_picker) {
            // 点击时长选择器
            if (eventType == 4) {
                // The picker gets the current duration cut to int, plus the full list for gift
                // events or the limited list for other types; this dialog receives the choice in
                // onTimeSelected.
                DialogBuilder.with(getContext()).setDialogClass(TimeDurationDialog.class, (int) durationSeconds, fullDurationOptions()).setData(this).show();
            } else {
                DialogBuilder.with(getContext()).setDialogClass(TimeDurationDialog.class, (int) durationSeconds, limitedDurationOptions()).setData(this).show();
            }

        } else if (id == R.id.gift_selector_view) {
            // 点击礼物选择器
            if (selectedGift != null) {
                // Opens only when a gift exists, passing the current gift id and the filtered
                // giftList; the choice comes back in onGiftSelected.
                DialogBuilder.with(getContext()).setDialogClass(LuckdrawGiftDialog.class, selectedGift.iGiftId, giftList).setData(this).show();
            }

        } else if (id == R.id.luckdraw_identity_option_container_0) {
            selectIdentity(0);
        } else if (id == R.id.luckdraw_identity_option_container_1) {
            selectIdentity(1);
        } else if (id == R.id.luckdraw_identity_option_container_2) {
            selectIdentity(2);
        } else if (id == R.id.luckdraw_identity_option_container_3) {
            selectIdentity(3);
        }
    }

    @Override
    public void show() {
        // Every show, including a re-show from a child dialog's dismiss callback, reapplies zero
        // decor padding, full width and bottom gravity after super.show.
        super.show();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
