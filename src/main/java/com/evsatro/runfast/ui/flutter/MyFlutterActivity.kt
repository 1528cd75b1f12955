package com.evsatro.runfast.ui.flutter

import io.flutter.embedding.android.FlutterActivity

class MyFlutterActivity : FlutterActivity()
