package com.evsatro.runfast.model
