// Stand-in for AndroidPicker (cn.addapp.pickers), which no registry serves: told which item was
// picked.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
