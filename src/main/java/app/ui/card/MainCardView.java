/*
 * Renders one function card from a BaseFunctionConfig whose fields are resource ids, and switches
 * between two sets of icon, title and summary when cardCompleted is set. setCard and
 * setCardCompleted both store their value and call render. render rebinds every child view and
 * puts a fresh click listener on the button. Clicks go through MainCardClickListener to
 * clickListener, which starts as a no-op.
 */
package app.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pho.men.stormclean.R;

public final class MainCardView extends FrameLayout implements CardProvider {
    public HashMap viewCache;

    public BaseFunctionConfig card;

    public void setCard(BaseFunctionConfig card) {
        this.card = card;
        render();
    }

    public void setClickListener(Function1<? super BaseFunctionConfig, Unit> listener) {
        clickListener = listener;
    }

    public View getChildView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id,view);
        }
        return view;
    }

    @Override
    public BaseFunctionConfig getCard() {
        return card;
    }

    public boolean cardCompleted;

    public Function1<? super BaseFunctionConfig, Unit> clickListener;

    public MainCardView(Context context) {
        // Mask 6 has bit 4 set, so the defStyleAttr passed on is -1, not the 0 given here.
        this(context, null, 0, 6);
    }

    public MainCardView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultMask) {
        super(context, null, (defaultMask & 4) != 0 ? -1 : defStyleAttrs);
        clickListener = MainCardEmptyClick.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.package_main_card, this);
    }

    public final void render() {
        BaseFunctionConfig card = this.card;
        // With no card set, render does nothing, so calling setCardCompleted first is harmless and
        // the state takes effect once setCard runs.
        if (card != null) {
            // Before completion it uses functionIcon, functionType and functionExtra1; after
            // completion it uses functionDrawable, functionGroup and functionExtra2.
            int functionIcon = !cardCompleted ? card.functionIcon : card.functionDrawable;
            int group = cardCompleted ? card.functionGroup : card.functionType;
            int extra1 = this.cardCompleted ? card.functionExtra2 : card.functionExtra1;
            TextView functionView = (TextView) getChildView(R.id.tv_main_card_function);
            functionView.setText(getResources().getString(card.functionName));
            ((ImageView) getChildView(R.id.iv_main_card_icon)).setImageResource(functionIcon);
            TextView titleView = (TextView) getChildView(R.id.tv_main_card_title);
            titleView.setText(getResources().getString(group));
            TextView summaryView = (TextView) getChildView(R.id.tv_main_card_summary);
            summaryView.setText(getResources().getString(extra1));
            TextView button = (TextView) getChildView(R.id.btn_main_card);
            button.setText(getResources().getString(card.functionTag));
            // INVISIBLE keeps the button's space so the layout does not shift when
            // completed.
            button.setVisibility(this.cardCompleted ? View.INVISIBLE : View.VISIBLE);
            // A new listener on each render captures the current card and replaces the previous
            // one.
            button.setOnClickListener(new MainCardClickListener(card, this));
        }
    }

    public final void setCardCompleted(boolean cardCompleted) {
        this.cardCompleted = cardCompleted;
        render();
    }
}
