/*
 * Contract for a host that can be asked to show a given fragment in place of the current one.
 */
package com.sylalor.directoryprolite.interfaces;

import androidx.fragment.app.Fragment;

public interface FragmentInterface {
    void replaceFragment(Fragment fragment, String fragmentTag, String backStackStateName, Boolean bundleBool);

}
