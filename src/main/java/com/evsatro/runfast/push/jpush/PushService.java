package com.evsatro.runfast.push.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务交由极光管理
 *
 */

public class PushService extends JCommonService {

}
