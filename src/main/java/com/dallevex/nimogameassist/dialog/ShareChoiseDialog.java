/*
 * Shows a full-window share chooser with a grid of share targets, an optional preview of the image
 * being shared and an optional tip line, then hands the chosen target to ShareDelegate. The main
 * constructor captures the content, builds a SharedChoiseListener closure and sizes the window;
 * onCreate2 later inflates a portrait or landscape layout, fills a RecyclerView through
 * ShareAdapter, loads the preview with Glide and reports two analytics events. A tap flows from
 * ItemViewHolder2 to ShareAdapter.onItemClick, then listener.onShareClick, then
 * ShareDelegate.share, whose completion callback dismisses the dialog. Flags set by the wrapping
 * constructors are only read later, in onCreate2 or at click time.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.share.ShareData;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.dialog.delegate.ShareDelegate;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.analytics.EventTracker;

import com.dallevex.nimogameassist.dialog.DialogManager.DialogParams;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareChoiseDialog extends BaseDialog {

    private View closeButton;
    private TextView tipText;
    private View tipContainer;
    private View defaultContainer;
    /**
     * Starts true but is overwritten by the main constructor from the current configuration, and
     * picks both the dialog layout and the grid item layout.
     */
    private boolean portrait2 = true;
    private View previewContainer;
    /**
     * Column count of the grid, set to 3 by the main constructor: the nine options with the
     * Discord entry fill three full rows, while the eight without it leave two cells in the last
     * row.
     */
    private int spanCount;
    private Activity activity;
    private String contentText;
    private String imageUrl;
    /**
     * Builds a fresh ordered list on each call; the list order is the grid order, and ShareAdapter
     * maps a tapped position back to its ShareItemType by index, so reordering here changes which
     * target each cell triggers. Labels are literal strings except the Discord one, which is read
     * from app resources.
     */
    private List<ShareOption> buildShareOptions() {
        List<ShareOption> shareOptions = new ArrayList<>();
        shareOptions.add(new ShareOption(ShareItemType.Facebook, R.drawable.nn_share_facebook, "facebook"));
        shareOptions.add(new ShareOption(ShareItemType.Instagram, R.drawable.nn_share_ins, "ins"));
        shareOptions.add(new ShareOption(ShareItemType.Whatapps, R.drawable.nn_share_whatsapp, "whatsapp"));
        shareOptions.add(new ShareOption(ShareItemType.Line, R.drawable.nn_share_line, "line"));
        shareOptions.add(new ShareOption(ShareItemType.Messnger, R.drawable.nn_share_messener, "messenger"));
        shareOptions.add(new ShareOption(ShareItemType.Twitter, R.drawable.nn_share_twitter, "twitter"));
        shareOptions.add(new ShareOption(ShareItemType.CopyLine, R.drawable.nn_share_copy, "copyLine"));
        // showDiscord is only set by the ShareData constructor, so dialogs built any other way
        // never offer this entry.
        if (showDiscord) {
            if (discordLight){
                shareOptions.add(new ShareOption(ShareItemType.Discord, R.drawable.nn_share_discord,
                        App.get().getResources().getString(R.string.nn_discord)));
            }else {
                shareOptions.add(new ShareOption(ShareItemType.Discord, R.drawable.nn_share_discord,
                        App.get().getResources().getString(R.string.nn_discord)));
            }
        }
        // The "more" option is always appended last, after the optional Discord entry.
        shareOptions.add(new ShareOption(ShareItemType.More, R.drawable.nn_share_more, "more"));
        return shareOptions;
    }

    private SharedChoiseListener listener;
    private ShareDelegate shareDelegate;
    private String sourceType;
    private Uri imageUri = Uri.EMPTY;
    /**
     * Shorthand with no content text, no activity and an empty local Uri; sourceType still feeds
     * analytics and ShareDelegate.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, String imageUrl, String sourceType) {
        this(context, dialogParams, imageUrl, Uri.EMPTY, null, sourceType);
    }

    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, String imageUrl,
                             Uri localPath, Activity activity, String sourceType) {
        this(context, dialogParams, null, imageUrl, localPath, activity, sourceType);
    }

    @Override
    protected void onCreate2() {
        // portrait2 was fixed when the dialog was constructed, so a rotation after that does not
        // switch layouts.
        if (portrait2) {
            setContentView(R.layout.nn_dialog_share_choise2);
        } else {
            setContentView(R.layout.nn_dialog_share_choise);
        }
        RecyclerView recyclerView = findViewById(R.id.share_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The adapter gets the listener built in the main constructor, so grid taps reach
        // ShareDelegate through it.
        recyclerView.setAdapter(new ShareAdapter(buildShareOptions(), portrait2, listener));
        closeButton = findViewById(R.id.share_cancel);
        defaultContainer = findViewById(R.id.share_content_container);
        previewContainer = findViewById(R.id.share_preview_container);
        tipContainer = findViewById(R.id.share_tip_container);
        tipText = findViewById(R.id.tv_text_tip);
        // When the tip is shown it replaces the default content container instead of sitting
        // beside it.
        if (showTip){
            tipContainer.setVisibility(View.VISIBLE);
            defaultContainer.setVisibility(View.GONE);
            // Uses the lowest bit of the current millisecond time as a coin flip: a time ending in
            // an odd millisecond shows tip1, an even one shows tip2.
            if ((System.currentTimeMillis()&1L) == 1){
                tipText.setText(R.string.live_share_tip1);
            }else {
                tipText.setText(R.string.live_share_tip2);
            }
        }
        findViewById(R.id.share_preview_setting).setOnClickListener(this);
        findViewById(2131299979).setOnClickListener(this);
        findViewById(R.id.share_preview_close).setOnClickListener(this);
        // Dims the background to 30% and reveals the preview only for URLs longer than one
        // character, while the load below needs just one character.
        if (imageUrl != null && imageUrl.length() > 1) {
            getWindow().setDimAmount(0.3f);
            previewContainer.setVisibility(View.VISIBLE);
        }
        if (imageUrl != null && imageUrl.length() > 0) {
            final ImageView imageView = (ImageView)this.findViewById(R.id.share_preview_img);
            RequestOptions requestOptions = new RequestOptions();
            // The same bitmap is used as both placeholder and error drawable, so a failed load
            // looks like a load still in progress.
            requestOptions.placeholder(new BitmapDrawable(BitmapFactory.decodeResource(
                    App.getResources(), com.dallevex.nimo.imnimoimpl.R.drawable.br_msg_item_bg_message_load)))
                    .error(new BitmapDrawable(BitmapFactory.decodeResource(
                            App.getResources(), com.dallevex.nimo.imnimoimpl.R.drawable.br_msg_item_bg_message_load
                    ))).fitCenter();
            Glide.with(getContext()).load(imageUrl)
                    .apply(requestOptions).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull final Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    // Posted to the container so the sizing runs on the UI thread after pending
                    // layout, when its width and height are more likely to be measured.
                    previewContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            // Fit the image inside the preview container while keeping its aspect ratio
                            final float contentWidth = previewContainer.getWidth() -
                                    getContext().getResources().getDimension(com.dallevex.nimo.imnimoimpl.R.dimen.br_dp16);
                            final float contentHeight = previewContainer.getHeight() -
                                    getContext().getResources().getDimension(com.dallevex.nimo.imnimoimpl.R.dimen.br_dp16);;
                            final float w = resource.getIntrinsicWidth();
                            final float h = resource.getIntrinsicHeight();
                            int width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            // Guards against an unmeasured container or an image without intrinsic
                            // size; in those cases the view falls back to WRAP_CONTENT instead of
                            // dividing by zero.
                            if (contentWidth > 0f && contentHeight > 0f
                                    && w != 0f && h != 0f) {
                                final float rateW = contentWidth / w;
                                final float rateH = contentHeight / h;
                                // The smaller ratio wins so the image fits both ways: with a
                                // 600x400 content area and a 1200x600 image, rateW is 0.5 and
                                // rateH about 0.667, so the else branch gives 600x300.
                                if (rateW > rateH) {
                                    width = (int) (w * rateH);
                                    height = (int) (h * rateH);
                                } else {
                                    width = (int) (w *rateW);
                                    height = (int) (h * rateW);
                                }
                            }
                            // The cast requires the preview image's parent to be a RelativeLayout;
                            // CENTER_IN_PARENT keeps the scaled image centred.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageDrawable(resource);

                        }
                    });
                }
            });
        }
        closeButton.setOnClickListener(this);

        // Sent on every onCreate2 with the current user id and a fixed streamer identity, before
        // the menu-shown event below.
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/share_icon","",
            "identity","streamer");

        trackShareMenu(sourceType);
    }

    /**
     * Maps the source type to the from_ value: web_activity gives h5activity, video gives clip,
     * luck gives others, and anything else, null included, gives selfpromotion. result_ is always
     * success, and string concatenation turns a null room id or user id into the text "null".
     */
    public void trackShareMenu(String type) {
        String from = "selfpromotion";
        if ("web_activity".equals(type)) {
            from = "h5activity";
        } else if ("video".equals(type)) {
            from = "clip";
        } else if ("luck".equals(type)) {
            from = "others";
        }

        Map<String, String> map = new HashMap<>();
        map.put("from_", from);
        map.put("channel_", "" + GalneNexPrefs.roomId.get());
        map.put("shareuid_", "" + NLoginApi.getUserUdbId());
        map.put("result_", "success");
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/show/share/menu", map);
    }


    /**
     * Only the cancel button and the preview close button have branches; other views registered in
     * onCreate2, such as share_preview_setting, reach the default branch.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.share_cancel:
                dismiss();
                break;
            case R.id.share_preview_close:
                // Hiding the preview gives the close button a black background at alpha 0x55,
                // about a third opaque, and empties imageUrl, the value ShareAdapter later passes
                // to onShareClick.
                previewContainer.setVisibility(View.GONE);
                closeButton.setBackgroundColor(0x55000000);
                imageUrl = "";
                break;
            default:
                break;
        }
    }

    /**
     * showTip is assigned after the delegated constructor returns; it is only read in onCreate2,
     * so it still takes effect.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams,
                             String imageUrl, Uri imageUri,
                             Activity activity, boolean needToShowTip, String sourceType) {
        this(context, dialogParams, null, imageUrl, imageUri, activity, sourceType);
        showTip = needToShowTip;
    }

    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams,
                                String contentText, String imageUrl, Uri imageUri,
                             Activity activity, String sourceType) {
        this(context, dialogParams, contentText, imageUrl, imageUri, activity, null, sourceType);
    }
    /**
     * Same as the constructor above but with the activity placed earlier in the argument list;
     * both pass a null title.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, Activity activity,
                             String contentText, String imageUrl, Uri imageUri, String sourceType) {
        this(context, dialogParams, contentText, imageUrl, imageUri, activity, null, sourceType);
    }

    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, Activity activity,
                             String contentText, String imageUrl, Uri imageUri,
                             String sourceType, String titleText, String shareTag) {
        this(context, dialogParams, contentText, imageUrl, imageUri, activity, titleText, sourceType);
        this.shareTag = shareTag;
    }

    /**
     * saveToAlbum defaults to true, so only this constructor and the next can turn it off.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, Activity activity,
                             String contentText, String imageUrl, Uri imageUri,
                             String sourceType, String titleText, String shareTag, boolean saveToAlbum) {
        this(context, dialogParams, contentText, imageUrl, imageUri, activity, titleText, sourceType);
        this.shareTag = shareTag;
        this.saveToAlbum = saveToAlbum;
    }

    /**
     * luckyId is stored in extra, which ShareDelegate.share receives as its last argument.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, Activity activity,
                             String contentText, String imageUrl, Uri imageUri,
                             String sourceType, String titleText, String shareTag, boolean saveToAlbum, String luckyId) {
        this(context, dialogParams, contentText, imageUrl, imageUri, activity, titleText, sourceType);
        this.shareTag = shareTag;
        this.saveToAlbum = saveToAlbum;
        this.extra = luckyId;
    }

    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, Activity activity,
                             String contentText, String imageUrl, Uri imageUri,
                             String sourceType, String titleText) {
        this(context, dialogParams, contentText, imageUrl, imageUri, activity, titleText, sourceType);
    }

    /**
     * Every other constructor ends here, and the fields set after it returns are still honoured
     * because the listener reads them at click time.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, String contentText,
                             String imageUrl, Uri imageUri, Activity activity, String titleText, String sourceType) {
        super(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogParams);
        BaseDialog.isPortrait(context);
        this.sourceType = "room";
        this.imageUri = Uri.EMPTY;
        this.sourceType = sourceType;
        // Orientation is captured once at construction and drives the layouts, the fullscreen flag
        // and the transparent background.
        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        this.portrait2 = isPortrait;
        this.imageUrl = imageUrl;
        this.contentText = contentText;
        this.activity = activity;
        shareDelegate = new ShareDelegate(this.activity);
        // The closure captures this constructor's arguments (content, URL, Uri, title, source
        // type), while shareTag, saveToAlbum and extra are fields read when the click happens, so
        // values set by the wrapping constructors after this call are seen.
        listener = new SharedChoiseListener() {
            @Override
            public void onShareClick(View v, ShareItemType type, Dialog dialog, String imgUrl) {
                Uri localImgUrl = imageUri;
                // For achieve_share sources shared to ShareItemType.Facebook, the local image Uri
                // is replaced with Uri.EMPTY, so only the URL and text reach the delegate.
                if ("achieve_share".equals(sourceType)  &&  ShareItemType.Facebook == type) {
                    localImgUrl = Uri.EMPTY;
                }
                shareDelegate.share(type, sourceType, imageUrl, localImgUrl,
                        contentText, titleText, shareTag, saveToAlbum, () -> {
                            dismiss();
                            return null;
                        }, extra);
            }
        };
        //Android dialog 边缘处理
        Window dialogWindow = this.getWindow();
        // Zero decor padding lets the content layout reach the window edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // In landscape the window hides the status bar and drops its background, so only the
        // inflated layout is visible.
        if (!portrait2) {
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        spanCount = 3;
        // Both dimensions fill the screen, and setAttributes applies the changed width and height
        // to the window.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
    }
    /**
     * Builds from a ShareData bean, using its share position as the source type and no title; the
     * Discord flags are set afterwards and only read when buildShareOptions runs in onCreate2.
     */
    public ShareChoiseDialog(@NonNull Context context, DialogParams dialogParams, Activity activity, ShareData data) {
        this(context, dialogParams, data.getShareContent(), data.getImageFilePath(), data.getImgUri(), activity, data.getSharePosition());
        showDiscord = data.isShowDis();
        discordLight = data.isDiscordLight();
    }

    /**
     * Uses a single view type, and every holder it creates is an ItemViewHolder2 that reports taps
     * back through onItemClick.
     */
    class ShareAdapter extends RecyclerView.Adapter implements ItemClickListener {
        private List<ShareOption> items;
        private boolean portrait;
        private SharedChoiseListener listener;

        private ShareAdapter(List<ShareOption> items, boolean portrait, SharedChoiseListener listener) {
            this.items = items;
            this.portrait = portrait;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShareOption item = items.get(position);
            // Null options or holders of any other type are left unbound instead of throwing.
            if (item != null && holder instanceof ItemViewHolder2) {
                ((ItemViewHolder2) holder).bind(item.iconRes, item.label);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = portrait ? inflater.inflate(R.layout.nn_dialog_share_item2, parent, false) :
                    inflater.inflate(R.layout.nn_dialog_share_item, parent, false);
            // The adapter passes itself as the click listener, so taps are resolved against its
            // own item list.
            return new ItemViewHolder2(view, this);
        }

        @Override
        public void onItemClick(View v, RecyclerView.ViewHolder holder) {
            if (listener == null) {
                return;
            }
            // getAdapterPosition returns -1 while the holder is detached or its layout is pending;
            // the bounds check drops such taps.
            int position = holder.getAdapterPosition();
            if (position < 0 || position >= items.size()) {
                return;
            }
            // Passes the enclosing dialog so the listener can control it, together with the
            // current imageUrl field.
            listener.onShareClick(v, items.get(position).type, ShareChoiseDialog.this, imageUrl);
        }
    }

    interface ItemClickListener {
        void onItemClick(View v, RecyclerView.ViewHolder holder);
    }

    /**
     * The whole item view is clickable, not just the icon or the label.
     */
    class ItemViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemClickListener clickListener;
        ImageView icon;
        TextView label;

        public ItemViewHolder2(View itemView, ItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
            icon = itemView.findViewById(R.id.iv_icon);
            label = itemView.findViewById(R.id.tv_content);
        }

        public void bind(int iconRes, String labelContent) {
            // A zero icon or a null label leaves the view's existing content unchanged rather than
            // clearing it.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            if (labelContent != null) {
                label.setText(labelContent);
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener == null) {
                return;
            }
            clickListener.onItemClick(v, this);
        }
    }

    /**
     * Only the needToShowTip constructor sets this; otherwise the default container stays visible.
     */
    private boolean showTip;

    private String shareTag;
    private boolean saveToAlbum = true;
    /**
     * Holds the luckyId argument and stays null for every other constructor.
     */
    private String extra;

    /**
     * Ties a share target to its grid icon and label; buildShareOptions creates these, and their
     * list index is the adapter position.
     */
    class ShareOption {
        ShareOption(ShareItemType type, int iconRes, String label) {
            this.type = type;
            this.iconRes = iconRes;
            this.label = label;
        }

        ShareItemType type;
        int iconRes;
        String label;
    }

    /**
     * Only the ShareData constructor sets these; showDiscord decides whether buildShareOptions
     * adds the Discord entry.
     */
    private  boolean showDiscord = false;
    private  boolean discordLight = false;

    public interface SharedChoiseListener {
        /**
         * 分享选项回调监听
         *
         * @param view     触发点击事件的 View （Item里面的子控件）
         * @param itemType 用于确定要分享的类型
         * @param dialog   用于在回调内控制弹板内容
         * @param shareCtn 用于传递被分享的内容
         */
        void onShareClick(View view, ShareItemType itemType, Dialog dialog, String shareCtn);
    }
}
