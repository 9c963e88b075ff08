package app.selrotra.ismdath.v2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import app.selrotra.ismdath.modules.base.BaseActivity

/**
 * The screen after each takseer job: shows the page that TakseerPageGenerator.make() built (its HTML
 * text, stylesheet included) in a WebView.
 */
class TakseerViewerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadDataWithBaseURL(null, intent.getStringExtra(PARAM_PAGE) ?: "", "text/html", "utf-8", null)
    }

    companion object {
        private const val PARAM_PAGE = "param_takseer_page"

        @JvmStatic
        fun getIntent(context: Context, page: String): Intent =
            Intent(context, TakseerViewerActivity::class.java).putExtra(PARAM_PAGE, page)
    }
}
