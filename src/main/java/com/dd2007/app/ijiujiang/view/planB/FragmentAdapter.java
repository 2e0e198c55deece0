/*
 * Feeds a ViewPager2 from a caller-supplied list of fragments. setFragmentList stores the list,
 * getItemCount reports its size, and createFragment returns the fragment at each position.
 */
package com.dd2007.app.ijiujiang.view.planB;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

//维护fragment的数据
public class FragmentAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * The list is kept by reference, and no change notification is sent here.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position past the end, or having no list yet, yields a blank Fragment so the @NonNull
        // contract still holds.
        if (fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
