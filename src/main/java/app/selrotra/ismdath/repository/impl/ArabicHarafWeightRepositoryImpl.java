/*
 * Computes letter-weight sums for Arabic text from a table of CalcWeight rows, loaded once into
 * static maps keyed by character code. Every public method looks up each character of the input in
 * one of the four weight maps and adds up the known weights. For the small-weight map, a method
 * can also count valid letters, tally normalized letters and record unknown characters with their
 * positions, and a reverse map turns small weights back into letters. Results are returned as a
 * JumalResponse or passed to a ResponseCallback, on the calling thread.
 */
package app.selrotra.ismdath.repository.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.repository.ArabicHarafWeightRepository;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.repository.model.CalcWeight;
import app.selrotra.ismdath.repository.model.LetterByPostion;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.GetHarafsFromSwageerWeightsResponse;
import app.selrotra.ismdath.repository.model.response.GetWeightOfLetterBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.GreatestLetterBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.JumalResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightOfFirstBySwageerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByBasthKabeerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByBasthResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsByKabeerResponse;
import app.selrotra.ismdath.repository.model.response.SumOfWeightsBySwageerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArabicHarafWeightRepositoryImpl extends Repository implements ArabicHarafWeightRepository {
    /**
     * Filled with each row's trimmed appearance at the same time as the maps; a row with no
     * appearance leaves a null slot.
     */
    private static String[] arabicCharacters;

    /**
     * The maps are static, so every instance shares the weights loaded by the first constructor
     * that found them empty.
     */
    private static final Map<Integer, Integer> jamulSageer=new HashMap<>();
    private static final Map<Integer, Integer> jamulKabeer = new HashMap<>();
    private static final Map<Integer, Integer> jamulbasth = new HashMap<>();
    private static final Map<Integer, Integer> jamulbasthKabeer = new HashMap<>();
    /**
     * Maps a small weight back to a character code; when two rows share a weight, the later row in
     * the array wins.
     */
    private static final Map<Integer, Integer> jamulSageerReverse = new HashMap<>();

    public ArabicHarafWeightRepositoryImpl(CalcWeight[] calcWeights) {
        importWeights(calcWeights);
    }

    /**
     * @param next
     * @return the first digit of input e.g 1234 => 1
     */
    private long firstDigit(long next) {
        // Divides by 10 recursively until one digit remains, e.g. 250 goes to 25, then 2, which is
        // returned; a single digit such as 7 is returned as is.
        long result = next / 10;
        if (result == 0) {
            return next;
        }
        return firstDigit(result);
    }

    /**
     * Finds the letter of a string with the greatest weight according to specified map of keyValues use this
     * methods to find the greatest among [jamulSageer,jamulKabeer,jamulbasth,jamulbasthkabeer]
     * @param sanitizedInput sanitized arabic word
     * @param mapMap map of unicode value to weight, e.g. [jamulSageer]
     * @return the letter with the greatest weight based on the specified keyValue map, or ' ' if none has a weight
     */
    private char greatestLetterByType(String sanitizedInput, Map<Integer, Integer> mapMap) {
        Integer greatest = 0;
        Integer tempVal = 0;
        char value = ' ';
        for (int i = 0; i < sanitizedInput.length(); i++) {
            char c = sanitizedInput.charAt(i);
            tempVal = mapMap.get((int) c);
            // The strict comparison keeps the earliest letter on ties, and a letter with weight 0
            // or below is never chosen.
            if (tempVal != null && tempVal > greatest) {
                value = c;
                greatest = tempVal;
            }
        }
        return value;
    }





    private void importWeights(CalcWeight[] calcWeights) {
        // Loads only while the small-weight maps are empty, so later instances ignore their own
        // calcWeights. The other three maps are never cleared here; entries are only overwritten
        // key by key.
        if (jamulSageer.size() == 0 || jamulSageerReverse.size()==0) {
            jamulSageer.clear();
            jamulSageerReverse.clear();
            arabicCharacters = new String[calcWeights.length];
            for (int i = 0; i < calcWeights.length; i++) {
                jamulSageer.put(calcWeights[i].getUnicodeDecimal(), calcWeights[i].getJumaluSageer());
                jamulKabeer.put(calcWeights[i].getUnicodeDecimal(), calcWeights[i].getJumaluKabeer());
                jamulbasth.put(calcWeights[i].getUnicodeDecimal(), calcWeights[i].getBasth());
                jamulbasthKabeer.put(calcWeights[i].getUnicodeDecimal(), calcWeights[i].getBasthulKubara());
                jamulSageerReverse.put(calcWeights[i].getJumaluSageer(), calcWeights[i].getUnicodeDecimal());
                if(calcWeights[i]!=null && calcWeights[i].getAppearance()!=null) {
                    arabicCharacters[i] = calcWeights[i].getAppearance().trim();
                }
            }
        }
    }

    /**
     * Runs four passes over the same input, one per weight map, and adds the four sums into
     * majmoo, e.g. sums of 12, 120, 30 and 300 give 462.
     */
    @Override
    public JumalResponse get4JumalsAndMajmoo(String input) {
          /*
            we need 6 results
                1)Swageer
                2)Kabeer
                3)Basth
                4)BasthKabeer
                5)Majmoo
                6)count of valid letters
         */
        LongAdd longAdd=new LongAdd();
        HashMap<String,Integer> harfCounter=new HashMap<>();

        ArrayList<LetterByPostion> ignoredLetters = new ArrayList<>();
        // Only the small-weight pass gets the ignored list, the counter and the letter tally, so
        // each character is counted once rather than four times.
        long jsValue = sumByType(input, jamulSageer,ignoredLetters,longAdd,harfCounter);
        long jkValue = sumByType(input, jamulKabeer,null,null,null);
        long bapthValue = sumByType(input, jamulbasth,null,null,null);
        long basthKabeerValue = sumByType(input, jamulbasthKabeer,null,null,null);
        long majmoValue = jsValue + jkValue + bapthValue + basthKabeerValue;
        JumalResponse result = new JumalResponse(jsValue, jkValue, bapthValue, basthKabeerValue, majmoValue,longAdd.value);
        result.setHarafCounter(harfCounter);
        result.setIgnoredLetters(ignoredLetters);
        return result;
    }

    /**
     * Adds the weight of every character found in mapMap; unknown characters add 0. Each optional
     * collector is filled only when it is non-null, and the letter tally is updated only when
     * validCounter is also given.
     */
    private long sumByType(String sanitizedInput, Map<Integer, Integer> mapMap, ArrayList<LetterByPostion> ignored, LongAdd validCounter,Map<String,Integer> harafCounter) {
        long value = 0;
        Integer next;
        Set<String> unknown=new HashSet<String>();
        for (int i = 0; i < sanitizedInput.length(); i++) {
            char c = sanitizedInput.charAt(i);
            next = mapMap.get((int) c);
            value += next == null ? 0 : next;
            if(next!=null && validCounter!=null){
                validCounter.increment();
                if(harafCounter!=null){
                    Integer letterCount=0;
                    String convertedHaraf=String.valueOf(c);
                    //normalize letter variants (hamza forms, alif maksura, taa marbuta, swash kaf) to a single letter
                    switch (String.valueOf(c)){
                        case "\u0622":
                        case "\u0623":
                        case "\u0625":
                        case "\u0627":
                            convertedHaraf="\u0627";
                            break;
                        case "\u0624":
                        case "\u0648":
                            convertedHaraf="\u0648";
                            break;
                        case "\u0626":
                        case "\u0649":
                        case "\u064a":
                            convertedHaraf="\u064a";
                            break;
                        case "\u0629":
                        case "\u0647":
                        case "\u06be":
                            convertedHaraf="\u06be";
                            break;
                        case "\u0643":
                        case "\u06aa":
                            convertedHaraf="\u0643";
                            break;
                    }

                    letterCount= harafCounter.get(convertedHaraf);
                    if(letterCount==null){
                        harafCounter.put(convertedHaraf,1);
                    }else{
                        harafCounter.put(convertedHaraf,letterCount+1);
                    }
                }
            }
            //whitespace and diacritics are not reported as ignored letters
            if (next == null && ignored != null && !"\u060c vb  b\u0657bvh vhb\u0650 b\u064f+bn b+ + b\u0670b    b b \u0651+  \u064b  \u064c  \u064d \u064e \u0652".contains(("" + sanitizedInput.charAt(i)))) {
                unknown.add(""+sanitizedInput.charAt(i));
                // Position i is the index in the whole input string, spaces included.
                ignored.add(new LetterByPostion(i, sanitizedInput.charAt(i)));

            }
        }

        // Each unknown character is collected once and only written to the log; none of them
        // affects the result.
        for(String s:unknown){
            try{
                Log.i("HUROF",""+s);
            }catch(NumberFormatException e){
            }
        }

        return value;
    }

    /**
     * Converts each small weight back into its letter, skipping weights of 0 and weights with no
     * letter, so the output can be shorter than the input. For example, three weights where one is
     * 0 and one has no letter give a single letter. Each weight is unboxed for the 0 check, so the
     * list must hold no null, and callback is invoked without a null check.
     */
    @Override
    public void getHarafsFromSwageerWeights(List<Integer> weights,final RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse> callback) {
        GetHarafsFromSwageerWeightsResponse result=new GetHarafsFromSwageerWeightsResponse();
        for(Integer next:weights){
            if(next==0){
                continue;
            }
            Integer unicodeValueOfLetter = jamulSageerReverse.get(next);
            if(null==unicodeValueOfLetter){
                continue;
            }
            //resolve conflict
            if(unicodeValueOfLetter!=null) {
                switch (unicodeValueOfLetter) {
                    case 1706:
                        unicodeValueOfLetter=1603;// to kaaf instead of swash kaf
                        break;
                    case 1570:
                        unicodeValueOfLetter=1575; // to alif only instead of alif with madda above
                        break;
                    case 1726:
                        unicodeValueOfLetter=1607; // to haa only instead of heh doachashmee
                        break;
                }
            }
            // Character.toChars returns one or two chars, so a code point above the basic plane
            // still forms one string.
            char[] unicodeValueOfLetterAsCharArray = Character.toChars(unicodeValueOfLetter);
            String unicodeValueToStringValue = String.valueOf(unicodeValueOfLetterAsCharArray);
            result.getHarafs().add(unicodeValueToStringValue);
        }

        callback.onSuccess(result);

    }


    /**
     * Looks up the small weight of one character; a missing weight goes to onError with code 0,
     * and with a null callback nothing happens.
     */
    @Override
    public void getWeightOfLetterBySwageerType(char character, RepoistoryBase.ResponseCallback<GetWeightOfLetterBySwageerResponse> callback) {
        Integer weight = jamulSageer.get((int) character);
        if(null!=callback) {
            if(null!=weight) {
                callback.onSuccess(new GetWeightOfLetterBySwageerResponse(weight));
            } else {
                ErrorResponse<Integer> errorResponse = new ErrorResponse<Integer>();
                errorResponse.setErrorCode(0);
                errorResponse.setMsg("no value found for letter "+character);
                callback.onError(errorResponse);
            }
        }
    }

    /**
     * Reports ' ' when no character of the input has a positive weight.
     */
    @Override
    public void greatestLetterBySwageerType(String input, RepoistoryBase.ResponseCallback<GreatestLetterBySwageerResponse> callback) {
        char aChar = greatestLetterByType(input, jamulSageer);
        if(callback!=null){
           callback.onSuccess(new GreatestLetterBySwageerResponse(aChar));
        }
    }

    /**
     * Adds only the first digit of each letter's small weight, e.g. weights 40 and 200 give 4 + 2
     * = 6, and counts the letters that had a weight.
     */
    @Override
    public void sumOfWeightOfFirstDigitBySwageerType(String input, RepoistoryBase.ResponseCallback<SumOfWeightOfFirstBySwageerResponse> callback) {
        ArrayList<LetterByPostion> ignored = new ArrayList<>();
        LongAdd validLetters= new LongAdd();
        long value = sumOfFirstDigitByType(input, jamulSageer,ignored,validLetters,null);
        if(callback!=null) {
            SumOfWeightOfFirstBySwageerResponse response= new SumOfWeightOfFirstBySwageerResponse(value,validLetters.value);
            // The response list is cleared before the copy, so it holds exactly the ignored
            // letters of this input.
            response.getIgnoredLetters().clear();
            response.getIgnoredLetters().addAll(ignored);
            callback.onSuccess(response);
        }
    }

    /**
     * This and the next two methods return a plain sum for one map, with no counts or ignored
     * letters gathered.
     */
    @Override
    public void sumOfWeightsByBasthKabeerType(String input, RepoistoryBase.ResponseCallback<SumOfWeightsByBasthKabeerResponse> callback) {
        long jkValue = sumByType(input, jamulbasthKabeer,null,null,null);
        if(callback!=null){
            callback.onSuccess(new SumOfWeightsByBasthKabeerResponse(jkValue));
        }
    }

    @Override
    public void sumOfWeightsByBasthType(String input, RepoistoryBase.ResponseCallback<SumOfWeightsByBasthResponse> callback) {
        long jkValue = sumByType(input, jamulbasth,null,null,null);
        if(callback!=null){
            callback.onSuccess(new SumOfWeightsByBasthResponse(jkValue));
        }
    }

    @Override
    public void sumOfWeightsByKabeerType(String input, RepoistoryBase.ResponseCallback<SumOfWeightsByKabeerResponse> callback) {
        long jkValue = sumByType(input, jamulKabeer,null,null,null);
        if(callback!=null){
            callback.onSuccess(new SumOfWeightsByKabeerResponse(jkValue));
        }
    }

    /**
     * Runs the same small-weight pass as get4JumalsAndMajmoo and delivers it with the ignored
     * letters and the letter tally attached; with a null callback the sum is computed and then
     * dropped.
     */
    @Override
    public void sumOfWeightsBySwageerType(String input, RepoistoryBase.ResponseCallback<SumOfWeightsBySwageerResponse> callback) {
        ArrayList<LetterByPostion> ignored = new ArrayList<>();
        LongAdd longAdd= new LongAdd();
        HashMap<String,Integer> harfCounter=new HashMap<>();
        long jsValue = sumByType(input, jamulSageer, ignored,longAdd,harfCounter);
        if(callback!=null){
            Log.i("ALT","valid letters"+longAdd);
            SumOfWeightsBySwageerResponse response = new SumOfWeightsBySwageerResponse(jsValue,longAdd.value);
            response.getIgnoredLetters().clear();
            response.getIgnoredLetters().addAll(ignored);
            response.setHarafCounter(harfCounter);
            callback.onSuccess(response);
        }
    }
    /**
     * Unlike sumByType, this helper leaves only a plain space out of the ignored list, so
     * diacritics and punctuation are reported here.
     */
    private long sumOfFirstDigitByType(String sanitizedInput, Map<Integer, Integer> mapMap, ArrayList<LetterByPostion> ignored,LongAdd validCounter,Map<String,Integer> harafCounter) {
        long value = 0;
        Integer next;
        for (int i = 0; i < sanitizedInput.length(); i++) {
            char c = sanitizedInput.charAt(i);
            next = mapMap.get((int) c);
            System.out.println(c+" - "+next);
            value += next==null?0:firstDigit(next);//add first digit if not null
            if(next!=null && validCounter!=null){
                validCounter.increment();
            }
            if (next == null && ignored != null
                    && sanitizedInput.charAt(i) != ' ') {
                ignored.add(new LetterByPostion(i, sanitizedInput.charAt(i)));

            }
        }
        return value;
    }


    /**
     * A mutable counter passed into the summing helpers, so that they can produce a count
     * alongside the sum they return.
     */
    class LongAdd{
        public  long value=0;
        void increment(){
            value++;
        }

    }


}
