/* Stand-in for the maker's web page screen (stark.common.basic, not served): a type only. */
package stark.common.basic.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseWebviewActivity extends AppCompatActivity {
}
