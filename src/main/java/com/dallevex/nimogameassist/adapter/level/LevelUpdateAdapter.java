/*
 * Fills a grid of anchor level-up privileges, optionally topped by one full-width header row.
 * setData stores the level, rank, level-up message and a copy of the privilege list, then
 * refreshes the list. getItemViewType marks only position 0 as the header, and only when
 * headerCount is positive; onAttachedToRecyclerView makes that row span every grid column. The
 * header shows the message's live days, fan count and rate as highlighted text over a background
 * chosen by level, plus either a rank line or an icon. Each other row shows one privilege's
 * description and photo, with lock views shown when rank is positive.
 */
package com.dallevex.nimogameassist.adapter.level;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.utils.HighlightTextUtils;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;

import java.util.ArrayList;
import java.util.List;

public class LevelUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned copy that setData refills in place; bind positions index it only after subtracting
     * headerCount.
     */
    private List<AnchorPrivilegeConfig> privileges = new ArrayList<>();
    /**
     * Number of leading rows not backed by privileges; getItemCount adds it and item binding
     * subtracts it.
     */
    private int headerCount = 0;
    /**
     * A positive value switches the header to the numbered rank text and shows the lock views on
     * privilege rows.
     */
    private int rank = 0;
    private int level;
    private Context context;
    /**
     * Read on every header bind, so it has to be set whenever headerCount is positive.
     */
    private AnchorLevelUpMsgRsp levelUpMsg;
    /**
     * Overwritten on each item bind, so it holds whichever row bound most recently rather than any
     * particular position.
     */
    private AnchorPrivilegeConfig currentConfig;

    public LevelUpdateAdapter(Context context) {
        this.context = context;
    }

    private boolean hasPrivileges() {
        return privileges != null && privileges.size() > 0;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Picks a background resource by inclusive upper bounds of 5, 15, 30, 45 and 60, with
     * everything above 60 in the last band. For example, level 20 fails the first two tests and
     * takes the third value, while level 0 or a negative level takes the first.
     */
    public int getLevelBackground() {
        int img;
        if (level <= 5) {
            img = 2131232513;
        } else if (level <= 15) {
            img = 2131232517;
        } else if (level <= 30) {
            img = 2131232512;
        } else if (level <= 45) {
            img = 2131232514;
        } else if (level <= 60) {
            img = 2131232515;
        } else {
            img = 2131232516;
        }
        return img;
    }

    @Override
    public int getItemCount() {
        // Privilege count plus header rows, so 4 privileges with headerCount 1 gives 5; a null
        // list counts as 0.
        return (privileges != null ? privileges.size() : 0) + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be type 0, and only when a header was requested; every other
        // position is a privilege row.
        if (position == 0 && headerCount > 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Level, header count, message and rank are stored even when privileges is null. Only a
     * non-null list replaces the copy, so a null list keeps the previous privileges on screen;
     * either way the list is refreshed.
     */
    public void setData(int level, List<AnchorPrivilegeConfig> privileges, int headerCount, AnchorLevelUpMsgRsp levelUpMsg, int rank) {
        this.level = level;
        this.levelUpMsg = levelUpMsg;
        this.headerCount = headerCount;
        this.rank = rank;
        if (privileges != null) {
            this.privileges.clear();
            this.privileges.addAll(privileges);
        }
        notifyDataSetChanged();
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only for a GridLayoutManager; with any other layout manager
        // the header takes a normal single slot.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header fills all columns so it sits alone on its line, while privilege
                    // rows take one column each.
                    if (getItemViewType(position) == 0) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Type of the item.
        int type = getItemViewType(position);
        if (type == 0) {
            // header view
            if (viewHolder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                // The format resource receives live days, fan count and rate in that order. The
                // same three values are then passed as highlight targets, so each appears in the
                // accent color wherever it lands in the formatted text.
                String content = SystemUtil.formatString(getContext().getResources().getString(2131822039), levelUpMsg.iLiveDays, levelUpMsg.iFansNum, levelUpMsg.sAnchorRate);
                int color = getContext().getResources().getColor(R.color.br_622DF7);
                CharSequence spannedContent = HighlightTextUtils.buildHighlightedText(content,
                        new String[] {
                                Integer.toString(levelUpMsg.iLiveDays),
                                Integer.toString(levelUpMsg.iFansNum),
                                levelUpMsg.sAnchorRate
                        },
                        new int[] {
                                color, color, color
                        });

                headerViewHolder.titleText.setText(spannedContent);
                headerViewHolder.titleText.setBackgroundResource(getLevelBackground());
                // With privileges present, the header shows rank text, using the numbered format
                // for a positive rank and a fixed string otherwise. With none, it hides the text
                // and shows the icon instead.
                if (hasPrivileges()) {
                    if (rank > 0) {
                        String strRank = SystemUtil.formatString(context.getResources().getString(2131822041), rank);
                        headerViewHolder.rankText.setText(strRank);
                    } else {
                        headerViewHolder.rankText.setText(2131822040);
                    }
                    headerViewHolder.rankText.setVisibility(View.VISIBLE);
                    headerViewHolder.rankIcon.setVisibility(View.GONE);
                } else {
                    headerViewHolder.rankText.setVisibility(View.GONE);
                    headerViewHolder.rankIcon.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (viewHolder instanceof LevelUpdateViewHolder) {
                // Subtracting headerCount turns the adapter position into a list index, so with
                // one header, position 3 reads privileges index 2.
                AnchorPrivilegeConfig config = currentConfig = privileges.get(position - headerCount);
                LevelUpdateViewHolder levelUpdateViewHolder = (LevelUpdateViewHolder) viewHolder;
                // A null entry skips text and photo, leaving whatever the recycled holder showed
                // before; the lock visibility below is still updated.
                if (config != null) {
                    levelUpdateViewHolder.descText.setText(currentConfig.sDesc);
                    GlideImageUtils.loadSafe(currentConfig.sPhoto,
                            levelUpdateViewHolder.photoView,
                            2131232502);
                }
                // Both lock views are set in each branch so a recycled holder never keeps the lock
                // state of its previous row.
                if (rank > 0 && hasPrivileges()) {
                    levelUpdateViewHolder.lockView.setVisibility(View.VISIBLE);
                    levelUpdateViewHolder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    levelUpdateViewHolder.lockView.setVisibility(View.GONE);
                    levelUpdateViewHolder.lockIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder = null;
        // Type 0 gets the header layout and anything else the privilege layout, matching the two
        // values getItemViewType returns.
        if (type == 0) {
            View view = LayoutInflater.from(context).inflate(2131493302, viewGroup, false);
            holder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(2131493303, viewGroup, false);
            holder = new LevelUpdateViewHolder(view);
        }
        return holder;
    }


    /**
     * Holds the header's formatted title and the rank text and icon; after bind, only one of those
     * two is visible.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView rankText;
        private ImageView rankIcon;

        public HeaderViewHolder(View view) {
            super(view);
            titleText = view.findViewById(2131298448);
            rankText = view.findViewById(R.id.rank_detail);
            rankIcon = view.findViewById(R.id.rank_icon);
        }
    }

    /**
     * Holds one privilege cell: its photo, its description and the two lock overlay views.
     */
    public static class LevelUpdateViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private TextView descText;
        private View lockView;
        private ImageView lockIcon;

        public LevelUpdateViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.photo);
            descText = view.findViewById(R.id.privilege_desc);
            lockView = view.findViewById(R.id.lock_view);
            lockIcon = view.findViewById(R.id.lock_icon);
        }
    }
}
