/*
 * Fixed integer IDs for the data-binding variables _all and viewModel.
 */
package kg.o.nurtelecom.wallet;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
