package com.fenvilia.wisdomstation.fragment;

/**
 * 未出行: the completed-order list of type 1 (trains not yet departed).
 */
public class NotTravelListFragment extends CompletedAndCancelFragment {
    @Override
    public void lazyLoad() {
        setType(1);
        super.lazyLoad();
    }
}
