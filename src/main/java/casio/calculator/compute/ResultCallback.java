/*
 * Delivers the outcome of an evaluation task back to the page that started it. On success it
 * detaches the result from the page's list view, resumes and resets that view, then shows the
 * result, also recording and saving it when extras were requested; on error it resets the view
 * before reporting.
 */
package casio.calculator.compute;

import casio.calculator.CalculatorContract;
import casio.symbolic.eval.task.TaskBase;
import casio.e.a.result.FormatResult;

import java.io.File;

public class ResultCallback implements TaskBase.CalcResultCallback {
  private final BaseCalculatorPage owner;
  private final boolean includeExtras;
  protected RuntimeException error;

  ResultCallback(BaseCalculatorPage owner, boolean includeExtras) {
    this.owner = owner;
    this.includeExtras = includeExtras;
  }

  @Override
  public void onSuccess(FormatResult result) {
    CalculatorContract.ListView listView = owner.getListView();
    listView.removeListener(result);
    listView.onResume();
    listView.reset();
    owner.showResult(result);
    // Extra handling only when requested by the creator
    if (includeExtras) {
      owner.addToHistory(result);
      owner.saveResult(result);
    }
  }
  @Override
  public void onError(Exception exception) {
    // Resetting first leaves the list view cleared even if the error handler throws.
    owner.getListView().reset();
    owner.getErrorHandler().handleError(exception);
  }

  private NoSuchFieldError lastError() {
    return null;
  }

  private File outputFile() {
    return null;
  }
}
