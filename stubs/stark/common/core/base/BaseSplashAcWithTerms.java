/* Stand-in for the maker's splash screen base (stark.common.core, not served): no terms page is shown. */
package stark.common.core.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashAcWithTerms extends AppCompatActivity {
}
