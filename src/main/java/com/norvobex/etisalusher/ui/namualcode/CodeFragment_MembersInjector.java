/*
 * Fills CodeFragment's codePresenter field from a Provider of CodeScanPresnter, taking a new get()
 * on every injection; injectMembers rejects a null fragment, while the static injectCodePresenter
 * does not check.
 */
package com.norvobex.etisalusher.ui.namualcode;

import com.norvobex.etisalusher.ui.scanningcode.CodeScanPresnter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeFragment_MembersInjector implements MembersInjector<CodeFragment> {
  private final Provider<CodeScanPresnter> codePresenterProvider;

  public CodeFragment_MembersInjector(Provider<CodeScanPresnter> codePresenterProvider) {
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<CodeFragment> create(
      Provider<CodeScanPresnter> codePresenterProvider) {
    return new CodeFragment_MembersInjector(codePresenterProvider);
  }

  @Override
  public void injectMembers(CodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider's scope, which this
    // class does not set.
    instance.codePresenter = codePresenterProvider.get();
  }

  public static void injectCodePresenter(
      CodeFragment instance, Provider<CodeScanPresnter> codePresenterProvider) {
    instance.codePresenter = codePresenterProvider.get();
  }
}
