/*
 * Supplies the two pages of the registration tab strip. Position 0 is a CodeScannigFragment and
 * position 1 a CodeFragment, and both are built with the event name stored by setEventName.
 * Because getItem reads eventName only when a page is created, setEventName has to run before the
 * adapter is attached to a pager.
 */
package com.norvobex.etisalusher.ui.registration;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvobex.etisalusher.ui.namualcode.CodeFragment;
import com.norvobex.etisalusher.ui.scanningcode.CodeScannigFragment;

public class FragmentsAdapter extends FragmentPagerAdapter {
    /**
     * Tab labels indexed by page position; the array length must stay in step with getCount.
     */
    String[] title = {"QR Code", "User Code"};
    String eventName;

    public FragmentsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return title[position];
    }

    @Override
    public Fragment getItem(int position) {


        switch (position) {
            case 0:
                return CodeScannigFragment.newInstance(eventName);
            case 1:
                return CodeFragment.newInstance(eventName);
            // Any position other than 0 and 1 falls back to the scanner page.
            default:
                return CodeScannigFragment.newInstance(eventName);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
