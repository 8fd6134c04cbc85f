/*
 * Parses call-like strings into a name, raw arguments and an argument array, and also holds either
 * an ad show request or the time-table screen's views. The four public Object fields are shared
 * slots whose types depend on which constructor filled them. The string constructor stores
 * strings, the ad constructor stores the configuration, adapter and format that showAd casts back,
 * and the view constructor stores the layouts that getRoot relies on. The static helpers
 * expandToken and indexOfUnescaped need no instance, and the string constructor calls
 * indexOfUnescaped to split arguments while skipping escaped separators.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zzdex;

import java.util.regex.Pattern;

import ads.AdConfiguration;
import ads.AdPoint;
import ads.AdPresenter;
import ads.ConfigKeys;
import ads.MediationAdapter;
import ads.ShowCallback;
import ads.ShowListener;
import calc.Calculator;
import client.AppConfigHolder;
import format.AdFormatType;
import patterns.ExpressionPatterns;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.tornevo.mahesh_guruji.R;

public final class CallSignature implements AdPresenter {
    /**
     * Each slot's type depends on the constructor: strings (with a String[] in params) from the
     * string constructor, configuration, adapter and format from the ad constructor, views from
     * the view constructor; casting a slot to the wrong kind throws ClassCastException.
     */
    public Object name;
    public Object arguments;
    public Object params;
    public Object source;

    // Tokens starting with '~', '$', '^' or '.' go through the calculator; without one they are wrapped in braces.
    public static String expandToken(Calculator calculator, String token) {
        // Null and empty tokens come back unchanged, so charAt(0) below is always in range.
        if (token == null || token.length() == 0) return token;
        char c = token.charAt(0);
        // '^' and '.' are both rewritten to a leading '.': with no calculator "^abc" becomes
        // "{.abc}", with one the result of calculator.resolve(".abc") is returned.
        if (c == '^' || c == '.') {
            return calculator == null ? "{." + token.substring(1) + "}" :
                    calculator.resolve("." + token.substring(1));
        } else if (c == '~' || c == '$') {
            // '~' and '$' keep their sign, so with no calculator "~x" becomes "{~x}"; a '+' token
            // is always braced, and any other first character returns the token as it is.
            return calculator != null ? calculator.resolve(token) : "{" + token + "}";
        } else if (c == '+') return "{" + token + "}";
        return token;
    }

    // Finds substr from the given index, skipping matches preceded by an odd number of backslashes.
    public static int indexOfUnescaped(String substr, String text, int from) {
        // Backslashes are counted only back to from, so escapes before the search start are
        // ignored; a not-found -1 passes through the loop and is returned as it is.
        int foundat = text.indexOf(substr, from);
        while (true) {
            boolean escaped = false;
            int i;
            // The loop leaves i one more than the number of backslashes directly before the match,
            // so an even i means an odd count and the match is escaped.
            for (i = 1; foundat - i >= from && text.charAt(foundat - i) == '\\'; i++) {
                escaped = true;
            }
            // Example: searching "," in x\,y finds index 2 and i ends at 2, so that comma is
            // skipped and -1 is returned; in x\\,y i ends at 3 and index 3 is returned.
            if (i % 2 == 0 && escaped) {
                foundat = text.indexOf(substr, foundat + 1);
                if (foundat < 0) return -1;
                continue;
            }
            return foundat;
        }
    }

    @Override
    public final void showAd(boolean immersiveMode, Context activityContext, ShowListener rewardedVideoAdListener) throws zzdex {
        boolean result;
        // The format switch and adapter call sit inside the try, so any failure there, including a
        // failed cast of name or arguments, reaches the caller as a zzdex.
        try {
            // The format's ordinal selects which show call of the adapter is used.
            switch (((AdFormatType) name).ordinal()) {
                case 1:
                    result = ((MediationAdapter) arguments).showInterstitial(ObjectWrapper.wrap(activityContext));
                    break;
                case 2:
                    result = ((MediationAdapter) arguments).showAppOpen(ObjectWrapper.wrap(activityContext));
                    break;
                case 6:
                    result = ((MediationAdapter) arguments).showRewarded(ObjectWrapper.wrap(activityContext));
                    break;
                // Any other ordinal leaves result false, which ends in the "Adapter failed to
                // show." zzdex below.
                default:
                    result = false;
                    break;
            }
        } catch (Throwable e) {
            throw new zzdex(e);
        }
        // A successful show fires onShown only when params holds a callback, the
        // suppressShownCallback flag is false and the configuration's mode is 2; a false result
        // throws instead.
        if (result) {
            if ((ShowCallback) params != null) {
                if (!(Boolean) AppConfigHolder.instance.flags.get(ConfigKeys.suppressShownCallback) &&
                        ((AdConfiguration) source).mode == 2) {
                    ((ShowCallback) params).onShown();
                }
            }
        } else throw new zzdex("Adapter failed to show.");
    }

    // Splits "name(args)" or "name/args" into the name, the raw arguments and the argument list.
    public CallSignature(String rawString) {
        // Source and name both start as the whole string; with neither '/' nor '(' present, name
        // stays the full string and arguments and params stay null.
        int rightPar;
        source = rawString;
        name = rawString;
        int leftPar = ((String) source).indexOf('(');
        int firstSlash = ((String) source).indexOf('/');
        // The slash form wins when a '/' exists before any '('; the slash is kept, so "foo/bar"
        // gives name "foo", arguments "/bar" and params {"/bar"}.
        if (firstSlash > -1 && (leftPar < 0 || leftPar > firstSlash)) {
            name = ((String) source).substring(0, firstSlash);
            arguments = ((String) source).substring(firstSlash);
            params = new String[]{(String) arguments};
        } else if (leftPar > -1) {
            name = ((String) source).substring(0, leftPar);
            // Arguments run from the first '(' to the last ')'; with no ')' after the '(' only
            // name is set.
            rightPar = ((String) source).lastIndexOf(')');
            if (rightPar > leftPar) {
                arguments = ((String) source).substring(leftPar + 1, rightPar);

                boolean isQuoted = false;
                int argumentbegin = -1;
                int argumentend = ((String) arguments).length();
                int quote1 = ((String) arguments).indexOf('\"');
                // The arguments count as quoted only when a double quote comes first with nothing
                // but whitespace before it; argument1 is then the text up to the next quote, or up
                // to the end if none closes it.
                if (quote1 >= 0 &&
                        ((String) arguments).substring(0, quote1).trim().length() <= 0) {
                    isQuoted = true;
                    argumentbegin = quote1;
                    argumentend = ((String) arguments).indexOf('\"', quote1 + 1);
                    if (argumentend < 0) argumentend = ((String) arguments).length();
                }
                String argument1 = ((String) arguments).substring(argumentbegin + 1, argumentend);
                String argument2 = null;
                // A second quoted string is searched for after the first closing quote: for "hi",
                // "there" argument1 is hi and argument2 is there. Quoted arguments are never split
                // on commas.
                if (isQuoted) {
                    quote1 = ((String) arguments).indexOf('\"', argumentend + 1);
                    if (quote1 > 0) {
                        int quote2 = ((String) arguments).indexOf('\"', quote1 + 1);
                        if (quote2 > 0) argument2 = ((String) arguments).substring(quote1 + 1, quote2);
                    }
                }
                if (argument2 != null) {
                    params = new String[]{argument1, argument2};
                } else if (!isQuoted && argument1.indexOf(',') >= 0) {
                    String[] result = new String[15];
                    int resultptr = 0;
                    int ptr = 0;
                    while (resultptr < result.length) {
                        int comma = indexOfUnescaped(",", argument1, ptr);
                        if (comma < 0) {
                            break;
                        }
                        // A quote that opens a piece, with only whitespace before it, makes the
                        // quoted text one piece without its quotes, so a,"x,y",z gives a, x,y and
                        // z.
                        int quote = indexOfUnescaped("\"", argument1, ptr);
                        if (quote > -1 && quote < comma && argument1.substring(ptr, quote).trim().length() == 0) {
                            quote++;
                            int endquote = indexOfUnescaped("\"", argument1, quote);
                            if (endquote > 0) {
                                result[resultptr++] = argument1.substring(quote, endquote);
                                ptr = indexOfUnescaped(",", argument1, endquote + 1);
                                // ptr moves just past the next unescaped comma; with no comma left
                                // it jumps to the end, so the next pass finds no comma and the
                                // loop stops.
                                if (ptr > 0) ptr++;
                                else ptr = argument1.length();
                                continue;
                            }
                        }
                        Pattern regexPattern = ExpressionPatterns.literalPattern;
                        int slash = indexOfUnescaped("/", argument1, ptr);
                        if (slash > -1 && slash < comma) {
                            String prefix = argument1.substring(ptr, slash).trim();
                            // A piece starting with '/' or 'm/' runs from the opening slash to the
                            // first comma after the closing slash, so /a,b/i,c gives /a,b/i and c;
                            // the 'm' is not kept.
                            if (prefix.length() == 0 || prefix.equals("m")) {
                                int endSlash = indexOfUnescaped("/", argument1, slash + 1);
                                if (endSlash > 0) {
                                    comma = indexOfUnescaped(",", argument1, endSlash + 1);
                                    if (comma < 0) {
                                        comma = argument1.length();
                                        ptr = comma;
                                    } else {
                                        ptr = comma + 1;
                                    }
                                    result[resultptr++] = argument1.substring(slash, comma);
                                    continue;
                                }
                            }
                        }
                        result[resultptr++] = argument1.substring(ptr, comma);
                        ptr = comma + 1;
                        indexOfUnescaped(",", argument1, ptr);
                    }
                    // If all 15 slots fill inside the loop, this block is skipped and the full
                    // array is kept; otherwise the text up to the first unescaped ')' becomes the
                    // last piece.
                    if (resultptr < result.length) {
                        rightPar = indexOfUnescaped(")", argument1, ptr);
                        result[resultptr] = argument1.substring(ptr, rightPar > 0 ? rightPar : argument1.length());
                        resultptr++;
                        // Two free slots are needed for the extra pieces; for source f(a,b)x(c)
                        // the arguments are a,b)x(c and params become a, b, |x|, c.
                        if (resultptr + 1 < result.length && rightPar > 0 &&
                                rightPar + 1 < argument1.length()) {
                            int leftPar1 = argument1.indexOf('(', rightPar + 1);
                            if (leftPar1 > 0) {
                                result[resultptr++] = "|" + argument1.substring(rightPar + 1, leftPar1) + "|";
                                rightPar = argument1.length();
                                result[resultptr++] = argument1.substring(leftPar1 + 1, argument1.endsWith(")") ? rightPar - 1 : rightPar);
                            }
                        }
                        // The array is trimmed to the filled entries, so params.length equals the
                        // piece count.
                        String[] reduced = new String[resultptr];
                        System.arraycopy(result, 0, reduced, 0, resultptr);
                        result = reduced;
                    }
                    params = result;
                } else params = new String[]{argument1};
            }
        }
    }

    /**
     * Fills exactly the slots showAd reads; params, read there as the shown callback, starts null.
     */
    public CallSignature(AdConfiguration ad, MediationAdapter adapter, AdFormatType format) {
        params = null;
        source = ad;
        arguments = adapter;
        name = format;
    }

    public CallSignature(AdPoint point) {
        source = point;
    }

    /**
     * getRoot depends on source being this LinearLayout.
     */
    public CallSignature(LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ToolbarBinding toolbarBinding) {
        source = linearLayout;
        arguments = frameLayout;
        name = textView;
        params = toolbarBinding;
    }

    /**
     * The time table screen: the root goes to source, the fragment container to arguments, the
     * title to name and the toolbar to params.
     */
    public static CallSignature inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the layout's own root is returned; it must be
        // a LinearLayout containing the content, title_text and toolbar ids.
        View root = inflater.inflate(R.layout.activity_time_table_video, null, false);
        return new CallSignature((LinearLayout) root, (FrameLayout) root.findViewById(R.id.content),
                (TextView) root.findViewById(R.id.title_text), ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
    }

    /**
     * Only valid for instances built from views; for any other kind the cast throws
     * ClassCastException.
     */
    public LinearLayout getRoot() {
        return (LinearLayout) source;
    }
}
