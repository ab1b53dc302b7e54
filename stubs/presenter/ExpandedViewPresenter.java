// Stand-in for Toolbar's private ExpandedActionViewMenuPresenter, used only by an unreachable branch of DispatchClickListener.
package presenter;

import androidx.appcompat.widget.Toolbar;

public class ExpandedViewPresenter {
    public menuitem.ExpandableMenuItem expandedItem;

    public ExpandedViewPresenter(Toolbar toolbar) {
        if (toolbar.hasExpandedActionView()) expandedItem = toolbar::collapseActionView;
    }
}
