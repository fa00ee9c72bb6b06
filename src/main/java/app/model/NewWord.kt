/*
 * A serializable word entry with an id, an optional name and icon, and one list of strings per
 * language. The trailing comments number those lists from 0 to 17 in field order.
 */
package app.model

import java.io.Serializable

data class NewWord(
    val id: Int,
    val name: String?,
    val icon: Int?,
    val dataEn: ArrayList<String>,//0
    val dataEs: ArrayList<String>,//1
    val dataFr: ArrayList<String>,//2
    val dataDe: ArrayList<String>,//3
    val dataJa: ArrayList<String>,//4
    val dataKo: ArrayList<String>,//5
    val dataZh: ArrayList<String>,//6
    val dataRu: ArrayList<String>,//7
    val dataPt: ArrayList<String>,//8
    val dataAr: ArrayList<String>,//9
    val dataVi: ArrayList<String>,//10
    val dataHi: ArrayList<String>,//11
    val dataMs: ArrayList<String>,//12
    val dataTw: ArrayList<String>,//13
    val dataTh: ArrayList<String>,//14
    val dataFa: ArrayList<String>,//15
    val dataPl: ArrayList<String>,//16
    val dataIn: ArrayList<String> ,//17
): Serializable
