/*
 * A tappable view that shows the name of the stored PC game definition and opens
 * ProjectionChooseDefinitionDialog when clicked. The constructor chain inflates the layout,
 * registers the view as its own click listener and fills the label by looking up
 * LiveConfigProperties' state in DefinitionManager. When the dialog reports a choice, the
 * anonymous listener saves it, rebuilds the label from the saved state and dismisses the dialog.
 */
package com.dallevex.nimogameassist.ui.pc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.ui.pc.dialog.ProjectionChooseDefinitionDialog;

import definition.DefinitionInfo;
import definition.DefinitionManager;

public class ProjectionDefinitionButton extends FrameLayout implements View.OnClickListener {

    private TextView definitionText;

    public ProjectionDefinitionButton(@NonNull Context context) {
        this(context, null);
    }

    public ProjectionDefinitionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectionDefinitionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // initView must run first, because updateDefinitionText writes into definitionText, which
        // initView assigns.
        super(context, attrs, defStyleAttr);
        initView();
        bindClick();
        updateDefinitionText();
    }

    private void updateDefinitionText() {
        DefinitionInfo gamePcDefinition = DefinitionManager.getInstance().getGamePcDefinition(LiveConfigProperties.getDefinitionGamePcState());
        // When no definition matches the stored state, the label keeps whatever text the layout
        // gave it.
        if (gamePcDefinition != null) {
            definitionText.setText(gamePcDefinition.getShowName());
        }
    }

    private void bindClick() {
        this.setOnClickListener(this);
    }

    private void initView() {
        // With attachToRoot set to true the inflated views become children of this FrameLayout,
        // which is why findViewById on the next line can find tv_title.
        LayoutInflater.from(getContext()).inflate(R.layout.br_projection_definition_button, this, true);
        definitionText = findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            showDefinitionDialog();
        }
    }

    private void showDefinitionDialog() {
        DialogManager.create(getContext())
                .setDialogClass(ProjectionChooseDefinitionDialog.class, new ProjectionChooseDefinitionDialog.Listener() {
                            @Override
                            public void onDefinitionSelected(int definition, ProjectionChooseDefinitionDialog dialog) {
                                // The label is rebuilt from the value read back from
                                // LiveConfigProperties rather than from the argument, so it shows
                                // exactly what was stored.
                                LiveConfigProperties.setDefinitionGamePcState(definition);
                                DefinitionInfo gamePcDefinition = DefinitionManager.getInstance().getGamePcDefinition(LiveConfigProperties.getDefinitionGamePcState());
                                if (gamePcDefinition != null) {
                                    definitionText.setText(gamePcDefinition.getShowName());
                                }
                                dialog.dismiss();
                            }
                        }
                ).show();
    }
}
