/*
 * Shows a bottom sheet for editing a turntable's title and its list of options. The options are
 * copied into a working list that the RecyclerView displays, and each row's text watcher writes
 * its edits back into that list. Adding or deleting an option changes the list, refreshes the rows
 * and updates the "n/20" counter. Save copies the title and working list into the passed-in
 * TurntableData, notifies the listener, persists a model for the logged-in user and dismisses.
 * Back dismisses without touching turntableData, so unsaved edits are dropped.
 */
package com.dallevex.nimogameassist.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database2.DatabaseManager
import app.widget.setThrottledClickListener as setClickListener
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.bean.TurntableData
import com.dallevex.nimogameassist.bean.live.CustomTurntableModel
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi

class CustomTurntableEditDialog(context: Context,
                                dialogInfo: DialogManager.DialogParams<Any>,
                                val turntableData: TurntableData,
                                val editListener: OnTurntableEditListener) :
        BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    companion object

    /**
     * Assigned in onCreate2, so onAddOptionClick and the row callbacks can only use it once the
     * dialog has been created.
     */
    private lateinit var adapter: CustomTurntableEditAdapter

    /**
     * Working copy of the options, shared by the adapter, the text watchers and the counter;
     * changes reach turntableData only when Save is tapped.
     */
    private val options = mutableListOf<String>()

    override fun onCreate2() {
        super.onCreate2()

        window?.let {
            // Android only accepts requestFeature before content is added, so this has to run
            // before setContentView.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            // Removing the decor padding and forcing MATCH_PARENT width makes the sheet span the
            // full screen width at the bottom.
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }

        setContentView(R.layout.dialog_custom_turntable_edit)

        // Filled before the adapter is attached, so the first layout already shows the existing
        // options.
        options.addAll(turntableData.optionList)

        adapter = CustomTurntableEditAdapter()

        contentView.findViewById<RecyclerView>(R.id.rv_turntable_edit).apply {
            layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
            )
            // Qualified because inside apply a bare `adapter` would refer to the RecyclerView's
            // own adapter property.
            adapter = this@CustomTurntableEditDialog.adapter
        }
        adapter.notifyDataSetChanged()

        // Sets the counter label and the add-button style for the initial option count.
        updateOptionCount()

        contentView.findViewById<EditText>(R.id.et_theme_name).setText(turntableData.title)

        contentView.findViewById<TextView>(R.id.tv_add_option).apply {
            setOnClickListener { onAddOptionClick() }
        }

        contentView.findViewById<TextView>(R.id.tv_save).apply {
            // The title and options are written into turntableData first, so the listener and the
            // database save both see the edited values; dismiss comes last.
            setClickListener {
                turntableData.title = contentView.findViewById<EditText>(R.id.et_theme_name).text.toString()
                (turntableData.optionList as MutableList<String>).run {
                    clear()
                    addAll(options)
                }

                editListener.onTurntableEdited(turntableData)
                saveToDatabase(turntableData)
                dismiss()
            }
        }

        contentView.findViewById<ImageView>(R.id.iv_back).apply {
            setClickListener { dismiss() }
        }
    }

    /**
     * There are two visual states: at exactly 20 options the counter and add button turn grey with
     * the grey plus icon, and below 20 they use the active colors and the blue icon. The label
     * always reads count/20, e.g. 7 options gives "7/20".
     */
    @SuppressLint("SetTextI18n")
    fun updateOptionCount() {
        if (options.size == 20) {
            contentView.findViewById<TextView>(R.id.tv_option_count).apply {
                setTextColor(ResourceUtil.getColor(App.get(), R.color.c_8f8e94))
            }

            contentView.findViewById<TextView>(R.id.tv_add_option).apply {
                setTextColor(ResourceUtil.getColor(App.get(), R.color.c_3a3a3f))
                val img = App.getResources().getDrawable(R.drawable.ic_turntable_plus_grey)
                // Compound drawables are drawn using their bounds, so the bounds must be set
                // before setCompoundDrawablesRelative.
                img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                this.setCompoundDrawablesRelative(img, null, null, null)
            }
        } else {
            contentView.findViewById<TextView>(R.id.tv_option_count).apply {
                setTextColor(ResourceUtil.getColor(App.get(), R.color.c_666573))
            }

            contentView.findViewById<TextView>(R.id.tv_add_option).apply {
                setTextColor(ResourceUtil.getColor(App.get(), R.color.c_40c5ff))
                val img = App.getResources().getDrawable(R.drawable.ic_turntable_plus_blue)
                img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                this.setCompoundDrawablesRelative(img, null, null, null)
            }
        }
        contentView.findViewById<TextView>(R.id.tv_option_count).apply {
            text = "${options.size}/20"
        }
    }

    private fun onAddOptionClick() {
        // Uses the same limit of 20 as updateOptionCount; e.g. going from 19 to 20 greys the
        // button, and further taps return here.
        if (options.size == 20) return
        // New options start empty and go at the end, which is why the list scrolls to the last
        // index.
        options.add("")
        updateOptionCount()
        adapter.notifyDataSetChanged()
        contentView.findViewById<RecyclerView>(R.id.rv_turntable_edit).apply {
            scrollToPosition(options.size - 1)
        }
    }

    /**
     * Stores the user's udb id, the title and the working option list; insertOrReplace overwrites
     * a row with a matching key instead of failing on a duplicate.
     */
    private fun saveToDatabase(entity: TurntableData) {
        DatabaseManager.getInstance().daoSession.customTurntableModelDao.insertOrReplace(
                CustomTurntableModel(NLoginApi.getUserUdbId(), entity.title, options)
        )
    }

    /**
     * A plain holder; the row views are looked up by id on each bind.
     */
    private class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CustomTurntableEditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_config_turntable_options, parent, false)
            return OptionViewHolder(view)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<EditText>(R.id.et_option).apply {
                // A recycled EditText still carries the watcher from its previous bind in its tag.
                // Removing it first stops watchers from piling up and keeps the setText below from
                // writing back into options.
                if (tag != null) {
                    removeTextChangedListener(tag as TextWatcher)
                }
                val text = options[position]

                holder.itemView.findViewById<TextView>(R.id.tv_name).apply {
                    // Labels are 1-based: position 0 is formatted with 1.
                    this.text = String.format(ResourceUtil.getString(App.get(),R.string.br_turntable_option),position+1)
                }
                if (text.isNotEmpty()) {
                    setText(text)
                } else {
                    setText("")
                }
                // Added only after the field is filled, and kept in the tag so the next rebind can
                // remove it.
                val watcher = OptionTextWatcher(this@CustomTurntableEditDialog, holder)
                addTextChangedListener(watcher)
                tag = watcher
            }

            holder.itemView.findViewById<ImageView>(R.id.iv_option_del).apply {
                // The delete button is hidden once two or fewer options remain, so this path can't
                // shrink the list below two. INVISIBLE keeps the row layout from shifting. E.g.
                // with 3 options, deleting one rebinds all rows and hides every button.
                visibility = if (options.size <= 2) View.INVISIBLE else View.VISIBLE
                setOnClickListener { onDeleteClick(holder) }
            }
        }

        private fun onDeleteClick(holder: RecyclerView.ViewHolder) {
            // Reads the holder's position at click time rather than bind time, and ignores a
            // holder that has no position or points past the list.
            if (holder.adapterPosition == RecyclerView.NO_POSITION || holder.adapterPosition >= options.size) return
            options.removeAt(holder.adapterPosition)
            // A full refresh rebinds every row, so the "option n" labels and the delete-button
            // visibility follow the new count.
            notifyDataSetChanged()
            updateOptionCount()
        }
    }

    private class OptionTextWatcher(private val dialog: CustomTurntableEditDialog, private val holder: RecyclerView.ViewHolder) : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            // Writes to the holder's current adapter position, so after a deletion the text still
            // lands at the row's present index; a null editable is stored as an empty string.
            dialog.options[holder.adapterPosition] = editable?.toString() ?: ""
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }
    }

    interface OnTurntableEditListener {
        /**
         * Receives the same TurntableData instance after its title and options have been
         * overwritten.
         */
        fun onTurntableEdited(data: TurntableData)
    }
}
