/*
 * Renders a single-choice form field. It inflates the theme's layout for type 6, sets the title,
 * and fills a RadioGroup with one styled button per option. Any option matching the user-info
 * default is preselected. Each selection becomes the field value and is reported to the form
 * listener under the field key. applyStyle turns a validation state into title and content
 * colours.
 */
package sg.bigo.ads.common.form.render.radio;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

import sg.bigo.ads.R;
import sg.bigo.ads.api.config.AdConfig2;
import sg.bigo.ads.common.form.FormUtils;
import sg.bigo.ads.common.form.render.FormTheme;
import sg.bigo.ads.common.utils.DensityUtils;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.common.utils.ViewFactory;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.OptionButton;

public final class RadioField extends FormField {

    public RadioField(AdConfig2.AdConfigItem configField, Map<String, Object> userInfoMap, Context context,
            FormListener formListener) {
        super(configField, userInfoMap, context, formListener);
    }

    @Override
    public final void applyStyle(int state) {
        int color = FormTheme.getTitleColor();
        int background = FormTheme.getContentColor();
        boolean shouldShowError = false;
        switch (state) {
            case 1:
            default:
                break;
            case 2:
                break;
            case 3:
                color = 0xFFFF4D6A;
                background = 0xFFFF4D6A;
                shouldShowError = true;
                break;
        }
        updateStyle(color, background, shouldShowError);
    }

    @Override
    public final View createView() {
        rootView = ViewFactory.inflate(context, FormTheme.getLayoutId(6), null, false);

        // Returns null when inflation fails, so callers must check it before adding the view.
        if (rootView == null) {
            return null;
        }

        FormField.setText((TextView) rootView.findViewById(R.id.edit_title), title);
        // Starts in the neutral style before any option exists.
        applyStyle(1);

        final RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.edit_content);
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
                    // On each selection change the group takes focus and the style moves to state
                    // 2, which drops any error colouring. The checked button is turned blue, and
                    // its displayed text, not its position, becomes the value sent to the
                    // listener.
                    radioGroup.requestFocus();
                    final RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                    applyStyle(2);
                    if (checkedRadioButton != null) {
                        checkedRadioButton.setTextColor(0xFF009DFF);
                        value = checkedRadioButton.getText().toString();
                        if (formListener != null) {
                            formListener.onValueChanged(key, value);
                        }
                    }
                }
            });
            // With no options the group stays empty and no default is applied.
            if (options.length != 0) {
                // default value
                final String defaultValue = FormUtils.getDefaultValue(key, userInfoMap);
                CompoundButton valueRadioButton = null;
                for (int i = 0; i < options.length; i++) {
                    final String option = options[i];
                    final boolean isFirstOption = i == 0;
                    final OptionButton radioButton = new OptionButton(context);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Only buttons after the first get an 8 dp top margin, so the gaps fall
                    // between buttons and not above the list.
                    if (!isFirstOption) {
                        lp.topMargin = DensityUtils.dp2px(context, 8);
                    }
                    radioButton.setLayoutParams(lp);
                    radioButton.setPadding(
                            DensityUtils.dp2px(context, 12),
                            DensityUtils.dp2px(context, 10),
                            DensityUtils.dp2px(context, 12),
                            DensityUtils.dp2px(context, 11)
                    );
                    radioButton.setTextSize(13.0F);
                    FormField.setText(radioButton, option);
                    // Removes the usual radio circle; checked state is shown only by the
                    // background's border.
                    radioButton.setButtonDrawable(null);
                    StateListDrawable backgroundDrawable = new StateListDrawable();
                    int backgroundColor;
                    if (FormTheme.darkMode) {
                        backgroundColor = 0xFF131D26;
                    } else {
                        backgroundColor = 0xFFF5F8FA;
                    }
                    GradientDrawable normalDrawable = new GradientDrawable();
                    normalDrawable.setShape(GradientDrawable.RECTANGLE);
                    normalDrawable.setColor(backgroundColor);
                    normalDrawable.setCornerRadius(DensityUtils.dp2px(context, 4));
                    GradientDrawable checkedDrawable = new GradientDrawable();
                    checkedDrawable.setShape(GradientDrawable.RECTANGLE);
                    checkedDrawable.setColor(backgroundColor);
                    checkedDrawable.setCornerRadius(DensityUtils.dp2px(context, 4));
                    checkedDrawable.setStroke(1, 0xFF009DFF);
                    // The unchecked state draws a plain rounded fill, and the checked state draws
                    // the same fill with a 1 px blue border (pixels, not dp). The fill colour
                    // depends on dark mode.
                    backgroundDrawable.addState(new int[]{-android.R.attr.state_checked}, normalDrawable);
                    backgroundDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
                    radioButton.setBackground(backgroundDrawable);
                    radioButton.setOnCheckedChangeListener(new OptionCheckedListener(this));
                    radioButton.setTextColor(FormTheme.getContentColor());
                    // The match ignores case, so a default of "yes" selects an option "Yes", but
                    // value keeps the default's own spelling. If several options match, the
                    // listener is told once per match and the last one becomes the button to
                    // check.
                    if (!StringUtils.isEmpty((CharSequence) defaultValue)
                            && defaultValue.equalsIgnoreCase(options[i])) {
                        if (formListener != null) {
                            formListener.onValueChanged(config.key, defaultValue);
                        }
                        value = defaultValue;
                        valueRadioButton = radioButton;
                    }
                    ViewUtils.addView(radioButton, radioGroup, null, -1);
                }

                // Checking happens only after every button is in the group, so exactly one button,
                // the last match, ends up checked.
                if (valueRadioButton != null) {
                    valueRadioButton.setChecked(true);
                }
            }
        }
        return rootView;
    }
}
