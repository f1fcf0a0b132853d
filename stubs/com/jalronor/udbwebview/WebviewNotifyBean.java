// Stand-in for com.jalronor.udbwebview.WebviewNotifyBean (the account SDK's verify web page, not
// available here): the page's answer. The code reads none of its fields.
package com.jalronor.udbwebview;

public class WebviewNotifyBean {
}
