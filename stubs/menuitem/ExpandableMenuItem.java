// Stand-in for AppCompat's internal MenuItemImpl, used only by an unreachable branch of DispatchClickListener.
package menuitem;

public interface ExpandableMenuItem {
    void collapseActionView();
}
