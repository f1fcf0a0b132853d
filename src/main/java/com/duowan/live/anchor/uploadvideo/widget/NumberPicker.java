/*
 * Stepper widget built from an inflated layout holding decrement and increment buttons around an
 * editable number. init reads the bounds, starting value, unit and colours from attributes, clamps
 * the value and wires up the buttons. Every value change ends in updateDisplay, whose setText
 * fires the text watcher; the watcher parses the text back into value, notifies the
 * ValueChangedListener and refreshes the buttons, which grey out and disable once value reaches
 * their bound. Text typed by the user takes the same watcher path.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import widget.EditTextAccessibilityDelegate;

import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.live.videoedit.core.R;

public class NumberPicker extends LinearLayout implements View.OnClickListener {
    /**
     * Colour and layout resources used when the attributes do not name their own.
     */
    private static final int buttonColor = R.color.ve_kiwi_text_black3_color;
    private static final int defaultLayout = R.layout.ve_number_picker_layout;
    private static final int disabledButtonColor = R.color.ve_kiwi_btn_disabled_color;
    private int buttonColorRes;
    private Context context;
    private Button decrementButton;
    private int disabledButtonColorRes;
    private EditText displayEdit;
    private Button incrementButton;
    private int layoutRes;
    private int maxValue;
    private int minValue;
    /**
     * Optional; while it is null, changes are not reported.
     */
    private ValueChangedListener valueChangedListener;
    private int unit;
    private int value;

    public interface ValueChangedListener {
        void onValueChanged(int value, int min, int max);
    }

    public NumberPicker(Context context) {
        super(context, null);
        init(context, null);
    }

    /**
     * Only the number field gives up focus; the layout's own focus handling is not invoked.
     */
    @Override // android.view.View
    public void clearFocus() {
        this.displayEdit.clearFocus();
    }

    public int getMax() {
        return this.maxValue;
    }

    public int getMin() {
        return this.minValue;
    }

    public int getUnit() {
        return this.unit;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The new value reaches the listener through the text watcher that updateDisplay's setText
     * triggers.
     */
    public void setValue(int value) {
        this.value = value;
        updateDisplay();
    }

    public void updateDisplay() {
        this.displayEdit.setText(String.valueOf(this.value));
        updateButtons();
    }

    /**
     * Button states are not recomputed here; they follow on the next updateDisplay or text change.
     */
    public void setMax(int max) {
        this.maxValue = max;
    }

    public void setMin(int min) {
        this.minValue = min;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Steps by one. A button is disabled once value reaches its bound, which keeps clicks from
     * stepping past it.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == this.incrementButton) {
            this.value++;
            updateDisplay();
        } else if (view == this.decrementButton) {
            this.value--;
            updateDisplay();
        }
    }

    /**
     * setFocusable(false) also clears focusability in touch mode, but setFocusable(true) does not
     * restore it, so enabling needs the extra call.
     */
    public void setDisplayFocusable(boolean focusable) {
        this.displayEdit.setFocusable(focusable);
        if (focusable) {
            this.displayEdit.setFocusableInTouchMode(true);
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.VeNumberPicker, 0, 0);
        // Defaults when the attributes are absent: min 1, max 999999, value 1, unit 1.
        this.minValue = typedArray.getInteger(R.styleable.VeNumberPicker_min, 1);
        this.maxValue = typedArray.getInteger(R.styleable.VeNumberPicker_max, 999999);
        this.value = typedArray.getInteger(R.styleable.VeNumberPicker_value, 1);
        this.unit = typedArray.getInteger(R.styleable.VeNumberPicker_unit, 1);
        this.layoutRes = typedArray.getResourceId(R.styleable.VeNumberPicker_custom_layout, defaultLayout);
        this.buttonColorRes = typedArray.getResourceId(R.styleable.VeNumberPicker_button_color, buttonColor);
        this.disabledButtonColorRes = typedArray.getResourceId(R.styleable.VeNumberPicker_disabled_button_color, disabledButtonColor);
        typedArray.recycle();
        this.context = context;
        // Clamps to max first and then to min, so min wins if the bounds cross. Example: value 5
        // with min 1 and max 3 becomes 3; with min 4 and max 3 it becomes 4.
        int newValue = this.value;
        int max = this.maxValue;
        if (newValue > max) {
            newValue = max;
        }
        this.value = newValue;
        int min = this.minValue;
        if (newValue < min) {
            newValue = min;
        }
        this.value = newValue;
        // The inflated layout must contain views with the ids decrement, increment and display, or
        // the casts and calls below fail.
        LayoutInflater.from(context).inflate(this.layoutRes, this, true);
        this.decrementButton = (Button) findViewById(R.id.decrement);
        this.incrementButton = (Button) findViewById(R.id.increment);
        this.displayEdit = (EditText) findViewById(R.id.display);
        this.decrementButton.setTextColor(getResources().getColor(this.buttonColorRes));
        this.incrementButton.setTextColor(getResources().getColor(this.buttonColorRes));
        this.incrementButton.setOnClickListener(this);
        this.decrementButton.setOnClickListener(this);
        // Runs before the watcher is added, so the initial value is shown without a listener call.
        updateDisplay();
        this.displayEdit.setAccessibilityDelegate(new EditTextAccessibilityDelegate());
        this.displayEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Non-empty text is parsed into value and reported together with min and max; for
                // example the text 42 reports (42, min, max).
                if (editable.length() > 0) {
                    int parsed = NumberEx.parseInt(editable.toString(), 0);
                    NumberPicker.this.value = parsed;
                    if (NumberPicker.this.valueChangedListener != null) {
                        NumberPicker.this.valueChangedListener.onValueChanged(parsed, NumberPicker.this.minValue, NumberPicker.this.maxValue);
                    }
                    NumberPicker.this.updateButtons();
                    return;
                }
                // Empty text counts as 0, so the decrement button disables whenever min is 0 or
                // more.
                NumberPicker.this.value = 0;
                if (NumberPicker.this.valueChangedListener != null) {
                    NumberPicker.this.valueChangedListener.onValueChanged(NumberPicker.this.value, NumberPicker.this.minValue, NumberPicker.this.maxValue);
                }
                NumberPicker.this.updateButtons();
            }
        });
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public NumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public NumberPicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    /**
     * Checks each bound on its own. Example with min 1 and max 3: value 1 disables only decrement,
     * value 2 enables both, and value 3 disables only increment.
     */
    private void updateButtons() {
        if (this.value <= this.minValue) {
            this.decrementButton.setTextColor(getResources().getColor(this.disabledButtonColorRes));
            this.decrementButton.setEnabled(false);
        } else {
            this.decrementButton.setTextColor(getResources().getColor(this.buttonColorRes));
            this.decrementButton.setEnabled(true);
        }
        if (this.value >= this.maxValue) {
            this.incrementButton.setTextColor(getResources().getColor(this.disabledButtonColorRes));
            this.incrementButton.setEnabled(false);
        } else {
            this.incrementButton.setTextColor(getResources().getColor(this.buttonColorRes));
            this.incrementButton.setEnabled(true);
        }
    }
}
