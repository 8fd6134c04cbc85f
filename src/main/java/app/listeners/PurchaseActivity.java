package app.listeners;

/**
 * Base of the screens that sell something (courses, test series, study material): a
 * {@link BaseActivity} that hosts the payment dialogs and the billing helper.
 */
public class PurchaseActivity extends BaseActivity {
}
