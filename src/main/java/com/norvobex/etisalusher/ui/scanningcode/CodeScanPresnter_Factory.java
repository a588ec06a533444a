/*
 * Builds CodeScanPresnter instances for injection. On each get call it takes a DataManager from
 * its provider, constructs the presenter with it and runs the members injector on the result.
 * create only stores its two arguments, so no provider is read until get is called.
 */
package com.norvobex.etisalusher.ui.scanningcode;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodeScanPresnter_Factory implements Factory<CodeScanPresnter> {
  private final MembersInjector<CodeScanPresnter> codeScanPresnterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CodeScanPresnter_Factory(
      MembersInjector<CodeScanPresnter> codeScanPresnterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.codeScanPresnterMembersInjector = codeScanPresnterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CodeScanPresnter get() {
    // The factory keeps no instance, so each get call constructs a new presenter.
    return MembersInjectors.injectMembers(
        codeScanPresnterMembersInjector, new CodeScanPresnter(dataManagerProvider.get()));
  }

  public static Factory<CodeScanPresnter> create(
      MembersInjector<CodeScanPresnter> codeScanPresnterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CodeScanPresnter_Factory(codeScanPresnterMembersInjector, dataManagerProvider);
  }
}
