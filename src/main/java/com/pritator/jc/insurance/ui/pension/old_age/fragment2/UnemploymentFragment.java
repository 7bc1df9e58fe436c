/*
 * Same list and requests as its parent, sending a different insureType.
 */
package com.pritator.jc.insurance.ui.pension.old_age.fragment2;

/**
 * 功能描述:  失业
 */
public final class UnemploymentFragment extends OldAgedDetailsFragment {
     @Override
    public String getInsureType() {
         return "210";
    }
}
