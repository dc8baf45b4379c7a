/*
 * Application class whose behaviour comes entirely from MiddleApplication.
 */
package com.fg.looter.mi;

import a.b.c.MiddleApplication;

public class GameApplication extends MiddleApplication {

}
