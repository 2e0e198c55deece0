/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): the base of TUIKit's light-themed screens, a plain AppCompatActivity here. */
package com.tencent.qcloud.tuicore.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
