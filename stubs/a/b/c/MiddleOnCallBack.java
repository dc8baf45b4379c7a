// Stand-in for the channel ad SDK's callback interface.
package a.b.c;

public interface MiddleOnCallBack {
    void FiveOnSet(String code, boolean isYes);
    void ExitGame(boolean isYes);
}
