package app.clean.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives titles the full row width, which makes every title start a new row.
 */
public final class FunctionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FunctionFragment fragment;

    public FunctionSpanSizeLookup(FunctionFragment functionFragment) {
        this.fragment = functionFragment;
    }

    // Section titles span the whole row, functions take one of the four columns
    @Override
    public int getSpanSize(int position) {
        Object item = FunctionFragment.getFunctionList(this.fragment).get(position);
        // 4 must match the GridLayoutManager span count; a smaller value would let function cells
        // sit beside a title.
        return ((FunctionFragment.FunctionItem) item).type == 1 ? 4 : 1;
    }
}
