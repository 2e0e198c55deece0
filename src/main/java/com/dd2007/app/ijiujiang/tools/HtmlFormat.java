/*
 * Rewrites HTML so that every img tag gets width 100% and height auto, letting images scale to the
 * container width, and returns the re-serialized markup.
 */
package com.dd2007.app.ijiujiang.tools;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlFormat {
    public static String getNewContent(String html) {
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        // Jsoup.parse wraps a fragment in html, head and body, so the result is a whole document,
        // not just the input fragment.
        return doc.toString();
    }
}
