package com.dd2007.app.ijiujiang.view.planB.dialog;

public interface DDialog$OnClickListener {
}
