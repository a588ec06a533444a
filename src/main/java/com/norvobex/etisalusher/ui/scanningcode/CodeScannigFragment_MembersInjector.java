/*
 * Fills the codeScanPresnter field of a CodeScannigFragment from a Provider, through injectMembers
 * for an instance or through the static injectCodeScanPresnter. The provider is read on each call,
 * so each injection gets whatever instance that provider returns.
 */
package com.norvobex.etisalusher.ui.scanningcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeScannigFragment_MembersInjector implements MembersInjector<CodeScannigFragment> {
  private final Provider<CodeScanPresnter> codeScanPresnterProvider;

  public CodeScannigFragment_MembersInjector(Provider<CodeScanPresnter> codeScanPresnterProvider) {
    this.codeScanPresnterProvider = codeScanPresnterProvider;
  }

  public static MembersInjector<CodeScannigFragment> create(
      Provider<CodeScanPresnter> codeScanPresnterProvider) {
    return new CodeScannigFragment_MembersInjector(codeScanPresnterProvider);
  }

  @Override
  public void injectMembers(CodeScannigFragment instance) {
    // injectMembers rejects a null fragment with an exception; the static form makes no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.codeScanPresnter = codeScanPresnterProvider.get();
  }

  public static void injectCodeScanPresnter(
      CodeScannigFragment instance, Provider<CodeScanPresnter> codeScanPresnterProvider) {
    instance.codeScanPresnter = codeScanPresnterProvider.get();
  }
}
