/*
 * Forwards a click on a row to the owning WifiListAdapter's itemListener, passing the row position
 * that was captured when the row was bound.
 */
package app.wifi.list;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final WifiListAdapter adapter;
    public final int position;

    public PositionClickListener(WifiListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WifiListAdapter adapter = this.adapter;
        int position = this.position;

        adapter.itemListener.onItemClick(position);
    }
}
