/*
 * Handles taps for two unrelated views, with kind choosing how first and second are read. Kind 0
 * treats them as a Dialog and the HomeFragment that showed it; any other kind treats them as a
 * HomeAdapter and the HomeModel of the tapped item.
 */
package app.home.internal;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.home.ui.HomeAdapter;
import app.ui.model.HomeModel;

import com.galberio.android.home.HomeFragment;
import com.galberio.android.home.HomeViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                Dialog $this_apply = (Dialog)this.first;
                HomeFragment this$0 = (HomeFragment)this.second;
                int index = HomeFragment.DEFAULT_INDEX;
                hj.l.f($this_apply, "$this_apply");
                hj.l.f(this$0, "this$0");
                $this_apply.dismiss();
                // Cleared right after dismissing so the fragment no longer holds the closed
                // dialog.
                this$0.dialog = null;
                HomeViewModel homeViewModel = this$0.getViewModel();
                homeViewModel.getClass();
                // Hands a new ExitActionCoroutine and the view model's scope to rj.f_2.f.
                rj.f_2.f(ViewModelKt.getViewModelScope(homeViewModel), null, 0, new ExitActionCoroutine(homeViewModel, null), 3);
                return;
            default:
                HomeAdapter adapter = (HomeAdapter)this.first;
                HomeModel $data = (HomeModel)this.second;
                int layoutType = HomeAdapter.HomeViewHolder.layoutType;
                hj.l.f(adapter, "this$0");
                hj.l.f($data, "$data");
                // The adapter's callback receives only the item's type, not the whole model.
                adapter.onItemClick.invoke($data.getType());
                return;
        }
    }
}
