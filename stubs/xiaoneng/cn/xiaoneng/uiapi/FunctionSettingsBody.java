// Stand-in for Xiaoneng's plus-menu item.
package cn.xiaoneng.uiapi;

public class FunctionSettingsBody {
    public String functionName;
    public int functionIcon;
    public int functionPosition;
    public Class<?> functionClass;
    public String funKeyword;
    public EPlusFunctionType plusFunctionType;
}
