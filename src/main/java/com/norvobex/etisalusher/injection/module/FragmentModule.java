/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.norvobex.etisalusher.injection.module;

import dagger.Module;

@Module
public class FragmentModule {

}
