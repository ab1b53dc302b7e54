/*
 * Everything happens in onCreate, which reads both extras from the starting Intent, so the caller
 * must put "title" and "link" on it. The WebViewClient is set before loadUrl, so the first page
 * and the links it follows are both handled by it.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.DispatchClickListener;
import app.quiz.listeners.UrlOverrideWebViewClient;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the article of the current animal: the "title" extra above a WebView that loads the
 * "link" extra and keeps the links it follows in itself. Close finishes.
 */
public class OpenWikipedia extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_open_wikipedia);
		((TextView) findViewById(R.id.wiki_title)).setText(getIntent().getStringExtra("title"));
		WebView webView = findViewById(R.id.wiki_web);
		webView.setWebViewClient(new UrlOverrideWebViewClient());
		webView.loadUrl(getIntent().getStringExtra("link"));
		findViewById(R.id.wiki_close).setOnClickListener(new DispatchClickListener(this, 0));
	}
}
