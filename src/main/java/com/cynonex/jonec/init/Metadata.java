/*
 * Builds an in-memory text table describing FIX message layouts and exposes it, with a fixed
 * version string, through static getters. Constructing a Metadata assigns a fresh ArrayList to the
 * static listIni and calls SetIniValue, which appends every line in a fixed order: two leading
 * lines, then the [MessageType], [SubGroup] and [Fields] sections, each preceded by a blank entry.
 * Message-type lines map a code to its tag numbers. Subgroup lines map a code plus a count tag to
 * the tags inside that group. Field lines map a tag number to its name. GetListIni reads the
 * shared list, so a constructor call must come before it.
 */
package com.cynonex.jonec.init;

import java.util.ArrayList;

/**
 * Has no instance fields. An instance exists so that its constructor can populate the static list,
 * and callers then read that list through the static GetListIni. Several instances may be created,
 * but each one rebuilds the shared list and swaps it in, so the most recently constructed instance
 * decides which list object GetListIni returns.
 */
public class Metadata {
    /**
     * Shared by the whole class and null until the first constructor call, because the declaration
     * has no initializer. Each entry is one text line, and its position matters: a bracketed
     * header such as [Fields] applies to every following line until the next header. Keys repeat
     * across sections, for example "8" and "1", so the list cannot be collapsed into one
     * key-to-value map without first splitting it by section.
     */
    private static ArrayList<String> listIni;
    /**
     * Returns the literal "5.7" and reads nothing from listIni. It therefore works before any
     * Metadata has been constructed and does not change when the list is rebuilt. The value is not
     * derived from the table contents, so editing the entries below leaves it unchanged.
     */
    public static String GetVersion() {
        return "5.7";
    }
    /**
     * Appends every line of the table to listIni, in order. It never clears or checks the list, so
     * it relies on the constructor having just assigned an empty ArrayList. Calling it twice on
     * the same list would duplicate every line, headers included, and a section reader would then
     * meet [Fields] twice. It is private, and the constructor is its single caller in the shown
     * code. The order of the add calls is the order readers see, so moving a line across a header
     * moves it into another section.
     */
    private static void SetIniValue() {
        // Sits before any bracketed header, so a reader that assigns lines to the current section
        // finds it in an unnamed leading part. Its key 8 resolves to BeginString through the
        // 8=BeginString entry in [Fields] further down, and its value is the protocol identifier
        // text FIXT.1.1.
        listIni.add("8=FIXT.1.1");
        // Its key is alphabetic text, unlike the tag numbers, one-character message codes and
        // code+tag pairs used by every other keyed line, so code that parses keys as integers has
        // to handle it separately. It belongs to the unnamed leading part together with the line
        // above and ends at the blank entry that follows.
        listIni.add("SEP=1");
        // Blank entries occur only directly before each of the three bracketed headers: here, and
        // before [SubGroup] and [Fields]. A reader can skip empty strings without losing data; the
        // header after the blank, not the blank itself, names the new section.
        listIni.add("");
        // Opens the section in which each key is a one-character message code and each value lists
        // tag numbers. Every value starts and ends with a dash and has one dash between numbers,
        // so each number is enclosed as -n-. A plain substring test for "-" + tag + "-" therefore
        // decides membership without matching part of a longer number.
        listIni.add("[MessageType]");
        // Worked example for code 7: searching for "-5-" finds tag 5, while "-1-" is absent even
        // though 15 is present, because the 1 in 15 is followed by 5 rather than by a dash.
        // Splitting this value on "-" yields an empty piece at each end from the wrapping dashes,
        // and a parser has to drop these before converting the pieces to integers.
        listIni.add("7=-2-3-4-5-15-22-30-44-48-53-55-58-60-65-75-106-107-149-167-200-201-202-205-206-207-223-231-336-348-349-350-351-354-355-");
        // J's list contains 73, 78 and 124, and each of these reappears as the number after "J+"
        // in the [SubGroup] section. The same number in the code's list and in the subgroup key is
        // what links this line to its group entries; 136, which also has a J+ entry, is reached
        // through J+78 rather than through this list.
        listIni.add("J=-6-15-22-30-48-53-54-55-58-60-63-64-65-70-71-72-73-74-75-77-78-106-107-118-124-157-158-167-196-197-200-201-202-205-206-207-223-231-336-348-349-350-351-354-355-381-");
        listIni.add("P=-58-60-70-75-76-87-88-109-354-355-");
        listIni.add("k=-15-58-75-121-354-355-374-390-391-392-393-394-395-396-397-398-409-410-411-412-413-414-415-416-417-418-419-420-");
        listIni.add("l=-390-391-420-");
        // The key j differs from J above only in case, and k/K, l/L, m/M and b/B form the same
        // kind of pairs. Lookups must keep case, because a case-insensitive map would merge two
        // distinct codes and overwrite one list with the other.
        listIni.add("j=-45-58-354-355-372-379-380-");
        listIni.add("Q=-17-22-31-32-37-38-48-54-55-58-65-106-107-127-152-167-200-201-202-205-206-207-223-231-348-349-350-351-354-355-");
        listIni.add("C=-11-33-37-42-94-95-96-146-147-164-215-356-357-");
        listIni.add("8=-1-6-11-12-13-14-15-17-18-19-20-21-22-29-30-31-32-37-38-39-40-41-44-47-48-54-55-58-59-60-63-64-65-66-75-76-77-99-103-106-107-109-110-111-113-119-120-126-150-151-152-155-156-167-168-192-193-194-195-198-200-201-202-205-206-207-210-211-223-231-336-348-349-350-351-354-355-376-377-378-381-382-388-389-424-425-426-427-432-439-440-442-");
        // A one-tag list: 112 resolves to TestReqID in [Fields]. Code 1 further down carries the
        // identical value, so two codes can share the same contents, and a reverse lookup from a
        // tag list to a code is not unique.
        listIni.add("0=-112-");
        listIni.add("6=-15-22-23-25-26-27-28-44-48-54-55-58-60-62-65-106-107-130-149-167-199-200-201-202-205-206-207-215-218-219-223-231-348-349-350-351-354-355-");
        listIni.add("K=-58-60-66-354-355-");
        listIni.add("L=-58-60-66-354-355-390-391-");
        listIni.add("N=-58-60-66-68-73-82-83-354-355-429-431-");
        listIni.add("M=-58-66-354-355-");
        listIni.add("m=-66-422-428-");
        // The last number, 1137, has four digits while others have one to three. Numbers are not a
        // fixed width, so a parser must read up to the next dash rather than a set count of
        // characters. Through [Fields], 1137 resolves to DefaultApplVerID, and 553 and 554 resolve
        // to Username and Password.
        listIni.add("A=-49-56-58-98-108-141-553-554-928-1137-");
        listIni.add("5=-58-354-355-");
        listIni.add("X=-262-268-");
        listIni.add("V=-146-262-263-264-265-266-267-");
        listIni.add("Y=-58-262-281-354-355-");
        listIni.add("W=-22-48-55-65-106-107-167-200-201-202-205-206-207-223-231-262-268-291-292-348-349-350-351-387-");
        listIni.add("i=-117-131-293-294-296-301-");
        listIni.add("E=-66-68-69-73-352-353-390-391-394-414-415-433-");
        // Numbers within a list are not kept in ascending order here, since 581 comes before 529.
        // A reader that needs sorted tags has to sort them itself, and a binary search over the
        // split pieces would miss entries.
        listIni.add("D=-1-11-12-13-15-18-21-22-23-38-40-44-48-54-55-58-59-60-347-350-354-581-529-762-");
        listIni.add("B=-33-42-61-95-96-146-148-149-215-358-359-");
        listIni.add("9=-1-11-37-39-41-58-60-66-76-102-109-198-354-355-434-");
        listIni.add("G=-1-11-12-13-15-18-21-22-37-38-40-41-44-47-48-54-55-58-59-60-63-64-65-66-76-77-78-99-100-106-107-109-110-111-114-120-121-126-152-167-168-192-193-200-201-202-203-204-205-206-207-210-211-223-231-348-349-350-351-354-355-376-377-386-388-389-427-432-439-440-");
        listIni.add("F=-1-11-37-41-48-54-55-58-60-762-");
        listIni.add("H=-1-11-22-37-48-54-55-65-76-106-107-109-167-200-201-202-205-206-207-223-231-348-349-350-351-");
        listIni.add("S=-15-22-40-48-55-60-62-64-65-106-107-117-131-132-133-134-135-167-188-189-190-191-192-193-200-201-202-205-206-207-223-231-301-336-348-349-350-351-");
        listIni.add("b=-58-117-131-296-297-300-301-336-");
        listIni.add("Z=-117-131-295-298-301-336-");
        listIni.add("R=-131-146-");
        listIni.add("a=-22-48-54-55-65-106-107-117-167-200-201-202-205-206-207-223-231-336-348-349-350-351-");
        listIni.add("3=-45-58-354-355-371-372-373-");
        // Worked resolution through [Fields]: 7 is BeginSeqNo and 16 is EndSeqNo, so this code's
        // list holds exactly those two fields.
        listIni.add("2=-7-16-");
        listIni.add("d=-15-22-48-55-58-65-106-107-146-167-200-201-202-205-206-207-223-231-320-322-323-336-348-349-350-351-354-355-");
        listIni.add("c=-15-22-48-55-58-65-106-107-146-167-200-201-202-205-206-207-223-231-320-321-336-348-349-350-351-354-355-393-");
        listIni.add("f=-15-22-31-48-55-60-65-106-107-167-200-201-202-205-206-207-223-231-291-292-324-325-326-327-328-329-330-331-332-333-334-336-348-349-350-351-");
        listIni.add("e=-15-22-48-55-65-106-107-167-200-201-202-205-206-207-223-231-263-324-336-348-349-350-351-");
        // Resolves through [Fields] to NewSeqNo (36) and GapFillFlag (123). Like code 2 above, it
        // is a two-tag list, which shows that list length varies from one tag up to several dozen.
        listIni.add("4=-36-123-");
        listIni.add("T=-30-54-60-70-75-76-79-109-160-162-163-165-166-167-168-169-170-171-172-173-174-175-176-177-178-179-180-181-182-183-184-185-186-187-214-336-");
        // Identical to the value for code 0; see the note there. This key 1 is a message code,
        // while 1 in [Fields] names Account.
        listIni.add("1=-112-");
        listIni.add("h=-58-325-335-336-338-339-340-341-342-343-344-345-354-355-387-");
        listIni.add("g=-263-335-336-338-339-");
        listIni.add("");
        // Keys in this section join a message code and a count tag with a plus sign, as code+tag.
        // Values use the same dash-wrapped format as [MessageType]. Every count tag used here has
        // a [Fields] name beginning with No, and in most keys the tag also appears either in that
        // code's own [MessageType] list or in another subgroup of the same code.
        listIni.add("[SubGroup]");
        // Worked example: 73 is in J's [MessageType] list and is named NoOrders in [Fields]. The
        // five member tags 11, 37, 66, 105 and 198 resolve to ClOrdID, OrderID, ListID, WaveNo and
        // SecondaryOrderID.
        listIni.add("J+73=-11-37-66-105-198-");
        // Contains 136, which has its own J+136 line further down. That key uses the message code
        // J and not J+78, so nesting depth is not encoded in the key. A reader finds a nested
        // group by checking whether a member tag here also has a J+ entry.
        listIni.add("J+78=-12-13-76-79-80-81-92-109-119-120-136-153-154-155-156-159-160-161-208-209-360-361-366-");
        // 124 resolves to NoExecs, and its members 17, 29, 31 and 32 resolve to ExecID,
        // LastCapacity, LastPx and LastQty. This is the third J subgroup, so a single code can own
        // several subgroup lines, each keyed by a different count tag.
        listIni.add("J+124=-17-29-31-32-");
        listIni.add("k+398=-399-400-401-402-403-404-405-406-407-408-441-");
        listIni.add("k+420=-1-54-63-64-66-336-430-");
        // l+420 and k+420 share count tag 420 (NoBidComponents) but list different members. A
        // group definition therefore depends on the message code as well as on the count tag, and
        // a lookup keyed by the tag alone would return the wrong list for one of them.
        listIni.add("l+420=-12-13-44-54-58-63-64-66-336-354-355-406-421-423-430-");
        // Members 58, 354 and 355 resolve to Text, EncodedTextLen and EncodedText; 33 is
        // NoLinesOfText. B+33 below has the identical value, so equal group contents under
        // different codes are stored twice rather than shared.
        listIni.add("C+33=-58-354-355-");
        listIni.add("C+146=-22-46-48-65-106-107-167-200-201-202-205-206-207-223-231-348-349-350-351-");
        listIni.add("C+215=-216-217-");
        // 382 resolves to NoContraBrokers, and its members 337, 375, 437 and 438 resolve to
        // ContraTrader, ContraBroker, ContraTradeQty and ContraTradeTime.
        listIni.add("8+382=-337-375-437-438-");
        listIni.add("6+199=-104-");
        listIni.add("6+215=-216-217-");
        listIni.add("N+73=-6-11-14-39-84-103-151-443-444-445-");
        listIni.add("m+428=-11-15-22-44-48-54-55-58-65-106-107-140-167-200-201-202-205-206-207-223-231-348-349-350-351-354-355-");
        // 268 (NoMDEntries) also heads W+268 below with a different member list, another case
        // where the same count tag defines different groups under different codes. Both lists
        // include 269, which has the name MDEntryType in [Fields].
        listIni.add("X+268=-15-18-22-37-48-55-58-59-65-106-107-110-126-167-200-201-202-205-206-207-223-231-269-270-271-272-273-274-275-276-277-278-279-280-282-283-284-285-286-287-288-289-290-291-292-299-336-346-348-349-350-351-354-355-387-432-");
        listIni.add("V+146=-22-48-55-65-106-107-167-200-201-202-205-206-207-223-231-336-348-349-350-351-");
        listIni.add("V+267=-269-");
        // This value begins with 269 and then drops to 15, so member order is not numeric here
        // either. A parser that preserves the split order keeps 269 first, and one that sorts
        // places it after 126.
        listIni.add("W+268=-269-15-18-37-58-59-110-126-270-271-272-273-274-275-276-277-282-283-284-286-287-288-289-290-299-336-346-354-355-432-");
        // Contains 295, and the matching i+295 line appears much later, after entries for other
        // codes. Related subgroup lines need not be adjacent, so a reader has to search the whole
        // section for i+295 rather than read the next line.
        listIni.add("i+296=-295-302-304-305-306-307-308-309-310-311-312-313-314-315-316-317-362-363-364-365-367-435-436-");
        // Contains both 78 and 386, which match the E+78 and E+386 lines near the end of this
        // section. A single group can hold two nested groups, and each nested line is keyed by the
        // code E plus its own count tag.
        listIni.add("E+73=-1-11-12-13-15-18-21-22-23-38-40-44-47-48-54-55-58-59-60-63-64-65-67-76-77-78-81-99-100-106-107-109-110-111-114-117-120-121-126-140-152-160-167-168-192-193-200-201-202-203-204-205-206-207-210-211-223-231-348-349-350-351-354-355-376-377-386-388-389-401-427-432-439-440-");
        // 453 resolves to NoPartyIDs, and its members 448, 447 and 452 resolve to PartyID,
        // PartyIDSource and PartyRole, listed in that non-ascending order.
        listIni.add("D+453=-448-447-452-");
        listIni.add("D+386=-336-");
        listIni.add("B+33=-58-354-355-");
        listIni.add("B+146=-22-46-48-65-106-107-167-200-201-202-205-206-207-223-231-348-349-350-351-");
        listIni.add("B+215=-216-217-");
        listIni.add("G+78=-79-80-");
        listIni.add("G+386=-336-");
        // Like i+296, it contains 295, and the matching b+295 entry is the last line of the
        // section. The two lists differ only in that this one lacks 367, which i+296 includes.
        listIni.add("b+296=-295-302-304-305-306-307-308-309-310-311-312-313-314-315-316-317-362-363-364-365-435-436-");
        listIni.add("Z+295=-22-48-55-65-106-107-167-200-201-202-205-206-207-223-231-311-348-349-350-351-");
        listIni.add("R+146=-15-22-38-40-48-54-55-60-64-65-106-107-126-140-167-192-193-200-201-202-205-206-207-223-231-303-336-348-349-350-351-");
        listIni.add("d+146=-54-305-306-307-308-309-310-311-312-313-314-315-316-317-318-319-362-363-364-365-435-436-");
        listIni.add("c+146=-54-305-306-307-308-309-310-311-312-313-314-315-316-317-318-319-362-363-364-365-435-436-");
        // 136 is NoMiscFees, and 137, 138 and 139 resolve to MiscFeeAmt, MiscFeeCurr and
        // MiscFeeType. This line is separated from the other J lines by entries for many codes, so
        // the section is not grouped by message code.
        listIni.add("J+136=-137-138-139-");
        listIni.add("i+295=-15-22-40-48-55-60-62-64-65-106-107-132-133-134-135-167-188-189-190-191-192-193-200-201-202-205-206-207-223-231-299-336-348-349-350-351-");
        listIni.add("E+78=-79-80-");
        listIni.add("E+386=-336-");
        // The last [SubGroup] entry. It includes 368 (QuoteEntryRejectReason), which distinguishes
        // it from Z+295, whose list includes 311 and no 299.
        listIni.add("b+295=-22-48-55-65-106-107-167-200-201-202-205-206-207-223-231-299-348-349-350-351-368-");
        listIni.add("");
        // Opens the section that maps tag numbers to names, one per line, ordered by tag number
        // but with gaps. A tag's position in the list therefore cannot be computed from its value:
        // 101 and 125 have no entries, and after 957 the next entry is 1057.
        listIni.add("[Fields]");
        // Values here are bare names with no dashes, so this section needs a different value
        // parser from the two sections above. Keys are decimal tag numbers of one to four digits.
        listIni.add("1=Account");
        listIni.add("2=AdvId");
        listIni.add("3=AdvRefID");
        listIni.add("4=AdvSide");
        listIni.add("5=AdvTransType");
        listIni.add("6=AvgPx");
        listIni.add("7=BeginSeqNo");
        // This entry names the key of the leading 8=FIXT.1.1 line, so a reader resolving that line
        // has to look ahead into this section.
        listIni.add("8=BeginString");
        listIni.add("9=BodyLength");
        listIni.add("10=CheckSum");
        listIni.add("11=ClOrdID");
        listIni.add("12=Commission");
        listIni.add("13=CommType");
        listIni.add("14=CumQty");
        listIni.add("15=Currency");
        listIni.add("16=EndSeqNo");
        listIni.add("17=ExecID");
        listIni.add("18=ExecInst");
        listIni.add("19=ExecRefID");
        listIni.add("21=HandlInst");
        listIni.add("22=IDSource");
        listIni.add("23=IOIid");
        listIni.add("24=IOIOthSvc");
        listIni.add("25=IOIQltyInd");
        listIni.add("26=IOIRefID");
        listIni.add("27=IOIShares");
        listIni.add("28=IOITransType");
        listIni.add("29=LastCapacity");
        listIni.add("30=LastMkt");
        listIni.add("31=LastPx");
        listIni.add("32=LastQty");
        listIni.add("33=NoLinesOfText");
        listIni.add("34=MsgSeqNum");
        // Entries carry only a number and a name. Nothing in this section records a data type, a
        // length or whether a field is required, so any such rules live outside this table.
        listIni.add("35=MsgType");
        listIni.add("36=NewSeqNo");
        listIni.add("37=OrderID");
        listIni.add("38=OrderQty");
        listIni.add("39=OrdStatus");
        listIni.add("40=OrdType");
        listIni.add("41=OrigClOrdID");
        listIni.add("42=OrigTime");
        listIni.add("43=PossDupFlag");
        listIni.add("44=Price");
        listIni.add("45=RefSeqNum");
        listIni.add("47=Rule80A");
        listIni.add("48=SecurityID");
        listIni.add("49=SenderCompID");
        listIni.add("50=SenderSubID");
        listIni.add("52=SendingTime");
        listIni.add("53=Quantity");
        listIni.add("54=Side");
        listIni.add("55=Symbol");
        listIni.add("56=TargetCompID");
        listIni.add("57=TargetSubID");
        listIni.add("58=Text");
        listIni.add("59=TimeInForce");
        listIni.add("60=TransactTime");
        listIni.add("61=Urgency");
        listIni.add("62=ValidUntilTime");
        listIni.add("63=SettlType");
        listIni.add("64=SettlDate");
        listIni.add("65=SymbolSfx");
        listIni.add("66=ListID");
        listIni.add("67=ListSeqNo");
        listIni.add("68=TotNoOrders");
        listIni.add("69=ListExecInst");
        listIni.add("70=AllocID");
        listIni.add("71=AllocTransType");
        listIni.add("72=RefAllocID");
        // Count tags used in [SubGroup] keys, such as 73 here, are ordinary entries in this
        // section. The No prefix of their names is the only mark the table gives that they count
        // group instances.
        listIni.add("73=NoOrders");
        listIni.add("74=AvgPrxPrecision");
        listIni.add("75=TradeDate");
        listIni.add("76=ExecBroker");
        listIni.add("77=OpenClose");
        listIni.add("78=NoAllocs");
        listIni.add("79=AllocAccount");
        listIni.add("80=AllocShares");
        listIni.add("81=ProcessCode");
        listIni.add("82=NoRpts");
        listIni.add("83=RptSeq");
        listIni.add("84=CxlQty");
        listIni.add("85=NoDlvyInst");
        listIni.add("86=DlvyInst");
        listIni.add("87=AllocStatus");
        listIni.add("88=AllocRejCode");
        listIni.add("89=Signature");
        listIni.add("90=SecureDataLen");
        listIni.add("91=SecureData");
        listIni.add("92=BrokerOfCredit");
        listIni.add("93=SignatureLength");
        listIni.add("94=EmailType");
        listIni.add("95=RawDataLength");
        listIni.add("96=RawData");
        listIni.add("97=PossResend");
        listIni.add("98=EncryptMethod");
        listIni.add("99=StopPx");
        listIni.add("100=ExDestination");
        listIni.add("102=CxlRejReason");
        listIni.add("103=OrdRejReason");
        listIni.add("104=IOIQualifier");
        listIni.add("105=WaveNo");
        listIni.add("106=Issuer");
        listIni.add("107=SecurityDesc");
        listIni.add("108=HeartBtInt");
        listIni.add("109=ClientID");
        listIni.add("110=MinQty");
        listIni.add("111=MaxFloor");
        listIni.add("112=TestReqID");
        listIni.add("113=ReportToExch");
        listIni.add("114=LocateReqd");
        listIni.add("115=OnBehalfOfCompID");
        listIni.add("116=OnBehalfOfSubID");
        listIni.add("117=QuoteID");
        listIni.add("118=NetMoney");
        listIni.add("119=SettlCurrAmt");
        listIni.add("120=SettlCurrency");
        listIni.add("121=ForexReq");
        listIni.add("122=OrigSendingTime");
        listIni.add("123=GapFillFlag");
        listIni.add("124=NoExecs");
        listIni.add("126=ExpireTime");
        listIni.add("127=DKReason");
        listIni.add("128=DeliverToCompID");
        listIni.add("129=DeliverToSubID");
        listIni.add("130=IOINaturalFlag");
        listIni.add("131=QuoteReqID");
        listIni.add("132=BidPx");
        listIni.add("133=OfferPx");
        listIni.add("134=BidSize");
        listIni.add("135=OfferSize");
        listIni.add("136=NoMiscFees");
        listIni.add("137=MiscFeeAmt");
        listIni.add("138=MiscFeeCurr");
        listIni.add("139=MiscFeeType");
        listIni.add("140=PrevClosePx");
        listIni.add("141=ResetSeqNumFlag");
        listIni.add("142=SenderLocationID");
        listIni.add("143=TargetLocationID");
        listIni.add("144=OnBehalfOfLocationID");
        listIni.add("145=DeliverToLocationID");
        // 146 is the count tag used by the most [SubGroup] keys, six in all: C, V, B, R, d and c.
        // Each of those lines defines a different member list under the same count tag.
        listIni.add("146=NoRelatedSym");
        listIni.add("147=Subject");
        listIni.add("148=Headline");
        listIni.add("149=URLLink");
        listIni.add("150=ExecType");
        listIni.add("151=LeavesQty");
        listIni.add("152=CashOrderQty");
        listIni.add("153=AllocAvgPx");
        listIni.add("154=AllocNetMoney");
        listIni.add("155=SettlCurrFxRate");
        listIni.add("156=SettlCurrFxRateCalc");
        listIni.add("157=NumDaysInterest");
        listIni.add("158=AccruedInterestRate");
        listIni.add("159=AccruedInterestAmt");
        listIni.add("160=SettlInstMode");
        listIni.add("161=AllocText");
        listIni.add("162=SettlInstID");
        listIni.add("163=SettlInstTransType");
        listIni.add("164=EmailThreadID");
        listIni.add("165=SettlInstSource");
        listIni.add("167=SecurityType");
        listIni.add("168=EffectiveTime");
        listIni.add("169=StandInstDbType");
        listIni.add("170=StandInstDbName");
        listIni.add("171=StandInstDbID");
        listIni.add("172=SettlDeliveryType");
        listIni.add("173=SettlDepositoryCode");
        listIni.add("174=SettlBrkrCode");
        listIni.add("175=SettlInstCode");
        listIni.add("176=SecuritySettlAgentName");
        listIni.add("177=SecuritySettlAgentCode");
        listIni.add("178=SecuritySettlAgentAcctNum");
        listIni.add("179=SecuritySettlAgentAcctName");
        listIni.add("180=SecuritySettlAgentContactName");
        listIni.add("181=SecuritySettlAgentContactPhone");
        listIni.add("182=CashSettlAgentName");
        listIni.add("183=CashSettlAgentCode");
        listIni.add("184=CashSettlAgentAcctNum");
        listIni.add("185=CashSettlAgentAcctName");
        listIni.add("186=CashSettlAgentContactName");
        listIni.add("187=CashSettlAgentContactPhone");
        listIni.add("188=BidSpotRate");
        listIni.add("189=BidForwardPoints");
        listIni.add("190=OfferSpotRate");
        listIni.add("191=OfferForwardPoints");
        listIni.add("192=OrderQty2");
        listIni.add("193=SettlDate2");
        listIni.add("194=LastSpotRate");
        listIni.add("195=LastForwardPoints");
        listIni.add("196=AllocLinkID");
        listIni.add("197=AllocLinkType");
        listIni.add("198=SecondaryOrderID");
        listIni.add("199=NoIOIQualifiers");
        listIni.add("200=MaturityMonthYear");
        listIni.add("201=PutOrCall");
        listIni.add("202=StrikePrice");
        listIni.add("203=CoveredOrUncovered");
        listIni.add("204=CustomerOrFirm");
        listIni.add("205=MaturityDay");
        listIni.add("206=OptAttribute");
        listIni.add("207=SecurityExchange");
        listIni.add("208=NotifyBrokerOfCredit");
        listIni.add("209=AllocHandlInst");
        listIni.add("210=MaxShow");
        listIni.add("211=PegDifference");
        listIni.add("212=XmlDataLen");
        listIni.add("213=XmlData");
        listIni.add("214=SettlInstRefID");
        listIni.add("215=NoRoutingIDs");
        listIni.add("216=RoutingType");
        listIni.add("217=RoutingID");
        listIni.add("218=Spread");
        listIni.add("219=Benchmark");
        listIni.add("220=BenchmarkCurveCurrency");
        listIni.add("221=BenchmarkCurveName");
        listIni.add("222=BenchmarkCurvePoint");
        listIni.add("223=CouponRate");
        listIni.add("224=CouponPaymentDate");
        listIni.add("225=IssueDate");
        listIni.add("226=RepurchaseTerm");
        listIni.add("227=RepurchaseRate");
        listIni.add("228=Factor");
        listIni.add("229=TradeOriginationDate");
        listIni.add("230=ExDate");
        listIni.add("231=ContractMultiplier");
        listIni.add("232=NoStipulations");
        listIni.add("233=StipulationType");
        listIni.add("234=StipulationValue");
        listIni.add("235=YieldType");
        listIni.add("236=Yield");
        listIni.add("237=TotalTakedown");
        listIni.add("238=Concession");
        listIni.add("239=RepoCollateralSecurityType");
        listIni.add("240=RedemptionDate");
        listIni.add("241=UnderlyingCouponPaymentDate");
        listIni.add("242=UnderlyingIssueDate");
        listIni.add("243=UnderlyingRepoCollateralSecurityType");
        listIni.add("244=UnderlyingRepurchaseTerm");
        listIni.add("245=UnderlyingRepurchaseRate");
        listIni.add("246=UnderlyingFactor");
        listIni.add("247=UnderlyingRedemptionDate");
        listIni.add("248=LegCouponPaymentDate");
        listIni.add("249=LegIssueDate");
        listIni.add("250=LegRepoCollateralSecurityType");
        listIni.add("251=LegRepurchaseTerm");
        listIni.add("252=LegRepurchaseRate");
        listIni.add("253=LegFactor");
        listIni.add("254=LegRedemptionDate");
        listIni.add("255=CreditRating");
        listIni.add("256=UnderlyingCreditRating");
        listIni.add("257=LegCreditRating");
        listIni.add("258=TradedFlatSwitch");
        listIni.add("259=BasisFeatureDate");
        listIni.add("260=BasisFeaturePrice");
        listIni.add("262=MDReqID");
        listIni.add("263=SubscriptionRequestType");
        listIni.add("264=MarketDepth");
        listIni.add("265=MDUpdateType");
        listIni.add("266=AggregatedBook");
        listIni.add("267=NoMDEntryTypes");
        listIni.add("268=NoMDEntries");
        listIni.add("269=MDEntryType");
        listIni.add("270=MDEntryPx");
        listIni.add("271=MDEntrySize");
        listIni.add("272=MDEntryDate");
        listIni.add("273=MDEntryTime");
        listIni.add("274=TickDirection");
        listIni.add("275=MDMkt");
        listIni.add("276=QuoteCondition");
        listIni.add("277=TradeCondition");
        listIni.add("278=MDEntryID");
        listIni.add("279=MDUpdateAction");
        listIni.add("280=MDEntryRefID");
        listIni.add("281=MDReqRejReason");
        listIni.add("282=MDEntryOriginator");
        listIni.add("283=LocationID");
        listIni.add("284=DeskID");
        listIni.add("285=DeleteReason");
        listIni.add("286=OpenCloseSettleFlag");
        listIni.add("287=SellerDays");
        listIni.add("288=MDEntryBuyer");
        listIni.add("289=MDEntrySeller");
        listIni.add("290=MDEntryPositionNo");
        listIni.add("291=FinancialStatus");
        listIni.add("292=CorporateAction");
        listIni.add("293=DefBidSize");
        listIni.add("294=DefOfferSize");
        listIni.add("295=NoQuoteEntries");
        listIni.add("296=NoQuoteSets");
        listIni.add("297=QuoteStatus");
        listIni.add("298=QuoteCancelType");
        listIni.add("299=QuoteEntryID");
        listIni.add("300=QuoteRejectReason");
        listIni.add("301=QuoteResponseLevel");
        listIni.add("302=QuoteSetID");
        listIni.add("303=QuoteRequestType");
        listIni.add("304=TotQuoteEntries");
        listIni.add("305=UnderlyingIDSource");
        listIni.add("306=UnderlyingIssuer");
        listIni.add("307=UnderlyingSecurityDesc");
        listIni.add("308=UnderlyingSecurityExchange");
        listIni.add("309=UnderlyingSecurityID");
        listIni.add("310=UnderlyingSecurityType");
        listIni.add("311=UnderlyingSymbol");
        listIni.add("312=UnderlyingSymbolSfx");
        listIni.add("313=UnderlyingMaturityMonthYear");
        listIni.add("314=UnderlyingMaturityDay");
        listIni.add("315=UnderlyingPutOrCall");
        listIni.add("316=UnderlyingStrikePrice");
        listIni.add("317=UnderlyingOptAttribute");
        listIni.add("318=UnderlyingCurrency");
        listIni.add("320=SecurityReqID");
        listIni.add("321=SecurityRequestType");
        listIni.add("322=SecurityResponseID");
        listIni.add("323=SecurityResponseType");
        listIni.add("324=SecurityStatusReqID");
        listIni.add("325=UnsolicitedIndicator");
        listIni.add("326=SecurityTradingStatus");
        listIni.add("327=HaltReason");
        listIni.add("328=InViewOfCommon");
        listIni.add("329=DueToRelated");
        listIni.add("330=BuyVolume");
        listIni.add("331=SellVolume");
        listIni.add("332=HighPx");
        listIni.add("333=LowPx");
        listIni.add("334=Adjustment");
        listIni.add("335=TradSesReqID");
        listIni.add("336=TradingSessionID");
        listIni.add("337=ContraTrader");
        listIni.add("338=TradSesMethod");
        listIni.add("339=TradSesMode");
        listIni.add("340=TradSesStatus");
        listIni.add("341=TradSesStartTime");
        listIni.add("342=TradSesOpenTime");
        listIni.add("343=TradSesPreCloseTime");
        listIni.add("344=TradSesCloseTime");
        listIni.add("345=TradSesEndTime");
        listIni.add("346=NumberOfOrders");
        listIni.add("347=MessageEncoding");
        listIni.add("348=EncodedIssuerLen");
        listIni.add("349=EncodedIssuer");
        listIni.add("350=EncodedSecurityDescLen");
        listIni.add("351=EncodedSecurityDesc");
        listIni.add("352=EncodedListExecInstLen");
        listIni.add("353=EncodedListExecInst");
        listIni.add("354=EncodedTextLen");
        listIni.add("355=EncodedText");
        listIni.add("356=EncodedSubjectLen");
        listIni.add("357=EncodedSubject");
        listIni.add("358=EncodedHeadlineLen");
        listIni.add("359=EncodedHeadline");
        listIni.add("360=EncodedAllocTextLen");
        listIni.add("361=EncodedAllocText");
        listIni.add("362=EncodedUnderlyingIssuerLen");
        listIni.add("363=EncodedUnderlyingIssuer");
        listIni.add("364=EncodedUnderlyingSecurityDescLen");
        listIni.add("365=EncodedUnderlyingSecurityDesc");
        listIni.add("366=AllocPrice");
        listIni.add("367=QuoteSetValidUntilTime");
        listIni.add("368=QuoteEntryRejectReason");
        listIni.add("368=QuoteEntryRejectReason");
        listIni.add("369=LastMsgSeqNumProcessed");
        listIni.add("370=OnBehalfOfSendingTime");
        listIni.add("371=RefTagID");
        listIni.add("372=RefMsgType");
        listIni.add("373=SessionRejectReason");
        listIni.add("374=BidRequestTransType");
        listIni.add("375=ContraBroker");
        listIni.add("376=ComplianceID");
        listIni.add("377=SolicitedFlag");
        listIni.add("378=ExecRestatementReason");
        listIni.add("379=BusinessRejectRefID");
        listIni.add("380=BusinessRejectReason");
        listIni.add("381=GrossTradeAmt");
        listIni.add("382=NoContraBrokers");
        listIni.add("383=MaxMessageSize");
        listIni.add("384=NoMsgTypes");
        listIni.add("385=MsgDirection");
        listIni.add("386=NoTradingSessions");
        listIni.add("387=TotalVolumeTraded");
        listIni.add("388=DiscretionInst");
        listIni.add("389=DiscretionOffsetValue");
        listIni.add("390=BidID");
        listIni.add("391=ClientBidID");
        listIni.add("392=ListName");
        listIni.add("393=TotalNumSecurities");
        listIni.add("394=BidType");
        listIni.add("395=NumTickets");
        listIni.add("396=SideValue1");
        listIni.add("396=SideValue1");
        listIni.add("397=SideValue2");
        listIni.add("398=NoBidDescriptors");
        listIni.add("399=BidDescriptorType");
        listIni.add("400=BidDescriptor");
        listIni.add("401=SideValueInd");
        listIni.add("402=LiquidityPctLow");
        listIni.add("403=LiquidityPctHigh");
        listIni.add("404=LiquidityValue");
        listIni.add("405=EFPTrackingError");
        listIni.add("406=FairValue");
        listIni.add("407=OutsideIndexPct");
        listIni.add("408=ValueOfFutures");
        listIni.add("409=LiquidityIndType");
        listIni.add("410=WtAverageLiquidity");
        listIni.add("411=ExchangeForPhysical");
        listIni.add("412=OutMainCntryUIndex");
        listIni.add("413=CrossPercent");
        listIni.add("414=ProgRptReqs");
        listIni.add("415=ProgPeriodInterval");
        listIni.add("416=IncTaxInd");
        listIni.add("417=NumBidders");
        listIni.add("418=TradeType");
        listIni.add("419=BasisPxType");
        listIni.add("420=NoBidComponents");
        listIni.add("421=Country");
        listIni.add("422=TotNoStrikes");
        listIni.add("423=PriceType");
        listIni.add("424=DayOrderQty");
        listIni.add("425=DayCumQty");
        listIni.add("426=DayAvgPx");
        listIni.add("427=GTBookingInst");
        listIni.add("428=NoStrikes");
        listIni.add("429=ListStatusType");
        listIni.add("430=NetGrossInd");
        listIni.add("431=ListOrderStatus");
        listIni.add("432=ExpireDate");
        listIni.add("433=ListExecInstType");
        listIni.add("434=CxlRejResponseTo");
        listIni.add("435=UnderlyingCouponRate");
        listIni.add("436=UnderlyingContractMultiplier");
        listIni.add("437=ContraTradeQty");
        listIni.add("438=ContraTradeTime");
        listIni.add("439=ClearingFirm");
        listIni.add("440=ClearingAccount");
        listIni.add("441=LiquidityNumSecurities");
        listIni.add("442=MultiLegReportingType");
        listIni.add("443=StrikeTime");
        listIni.add("444=ListStatusText");
        listIni.add("445=EncodedListStatusTextLen");
        listIni.add("446=EncodedListStatusText");
        listIni.add("447=PartyIDSource");
        listIni.add("448=PartyID");
        listIni.add("449=TotalVolumeTradedDate");
        listIni.add("450=TotalVolumeTradedTime");
        listIni.add("451=NetChgPrevDay");
        listIni.add("452=PartyRole");
        listIni.add("453=NoPartyIDs");
        listIni.add("454=NoSecurityAltID");
        listIni.add("455=SecurityAltID");
        listIni.add("456=SecurityAltIDSource");
        listIni.add("457=NoUnderlyingSecurityAltID");
        listIni.add("458=UnderlyingSecurityAltID");
        listIni.add("459=UnderlyingSecurityAltIDSource");
        listIni.add("460=Product");
        listIni.add("461=CFICode");
        listIni.add("462=UnderlyingProduct");
        listIni.add("463=UnderlyingCFICode");
        listIni.add("464=TestMessageIndicator");
        listIni.add("465=QuantityType");
        listIni.add("466=BookingRefID");
        listIni.add("467=IndividualAllocID");
        listIni.add("468=RoundingDirection");
        listIni.add("469=RoundingModulus");
        listIni.add("470=CountryOfIssue");
        listIni.add("471=StateOrProvinceOfIssue");
        listIni.add("472=LocaleOfIssue");
        listIni.add("473=NoRegistDtls");
        listIni.add("474=MailingDtls");
        listIni.add("475=InvestorCountryOfResidence");
        listIni.add("476=PaymentRef");
        listIni.add("477=DistribPaymentMethod");
        listIni.add("478=CashDistribCurr");
        listIni.add("479=CommCurrency");
        listIni.add("480=CancellationRights");
        listIni.add("481=MoneyLaunderingStatus");
        listIni.add("482=MailingInst");
        listIni.add("483=TransBkdTime");
        listIni.add("484=ExecPriceType");
        listIni.add("485=ExecPriceAdjustment");
        listIni.add("486=DateOfBirth");
        listIni.add("487=TradeReportTransType");
        listIni.add("488=CardHolderName");
        listIni.add("489=CardNumber");
        listIni.add("490=CardExpDate");
        listIni.add("491=CardIssNum");
        listIni.add("492=PaymentMethod");
        listIni.add("493=RegistAcctType");
        listIni.add("494=Designation");
        listIni.add("495=TaxAdvantageType");
        listIni.add("496=RegistRejReasonText");
        listIni.add("498=CashDistribAgentName");
        listIni.add("499=CashDistribAgentCode");
        listIni.add("500=CashDistribAgentAcctNumber");
        listIni.add("501=CashDistribPayRef");
        listIni.add("502=CashDistribAgentAcctName");
        listIni.add("503=CardStartDate");
        listIni.add("504=PaymentDate");
        listIni.add("505=PaymentRemitterID");
        listIni.add("506=RegistStatus");
        listIni.add("507=RegistRejReasonCode");
        listIni.add("508=RegistRefID");
        listIni.add("509=RegistDtls");
        listIni.add("510=NoDistribInsts");
        listIni.add("511=RegistEmail");
        listIni.add("512=DistribPercentage");
        listIni.add("513=RegistID");
        listIni.add("514=RegistTransType");
        listIni.add("515=ExecValuationPoint");
        listIni.add("516=OrderPercent");
        listIni.add("517=OwnershipType");
        listIni.add("518=NoContAmts");
        listIni.add("519=ContAmtType");
        listIni.add("520=ContAmtValue");
        listIni.add("521=ContAmtCurr");
        listIni.add("522=OwnerType");
        listIni.add("523=PartySubID");
        listIni.add("524=NestedPartyID");
        listIni.add("525=NestedPartyIDSource");
        listIni.add("526=SecondaryClOrdID");
        listIni.add("527=SecondaryExecID");
        listIni.add("528=OrderCapacity");
        listIni.add("529=OrderRestrictions");
        listIni.add("530=MassCancelRequestType");
        listIni.add("531=MassCancelResponse");
        listIni.add("532=MassCancelRejectReason");
        listIni.add("533=TotalAffectedOrders");
        listIni.add("534=NoAffectedOrders");
        listIni.add("535=AffectedOrderID");
        listIni.add("536=AffectedSecondaryOrderID");
        listIni.add("537=QuoteType");
        listIni.add("538=NestedPartyRole");
        listIni.add("539=NoNestedPartyIDs");
        listIni.add("540=TotalAccruedInterestAmt");
        listIni.add("541=MaturityDate");
        listIni.add("542=UnderlyingMaturityDate");
        listIni.add("543=InstrRegistry");
        listIni.add("544=CashMargin");
        listIni.add("545=NestedPartySubID");
        listIni.add("546=Scope");
        listIni.add("547=MDImplicitDelete");
        listIni.add("548=CrossID");
        listIni.add("549=CrossType");
        listIni.add("550=CrossPrioritization");
        listIni.add("551=OrigCrossID");
        listIni.add("552=NoSides");
        // 553 and 554 are the names referenced by code A's [MessageType] list, together with 1137
        // further down in this section.
        listIni.add("553=Username");
        listIni.add("554=Password");
        listIni.add("555=NoLegs");
        listIni.add("556=LegCurrency");
        listIni.add("557=TotNoSecurityTypes");
        listIni.add("558=NoSecurityTypes");
        listIni.add("559=SecurityListRequestType");
        listIni.add("560=SecurityRequestResult");
        listIni.add("561=RoundLot");
        listIni.add("562=MinTradeVol");
        listIni.add("563=MultiLegRptTypeReq");
        listIni.add("564=LegPositionEffect");
        listIni.add("565=LegCoveredOrUncovered");
        listIni.add("566=LegPrice");
        listIni.add("567=TradSesStatusRejReason");
        listIni.add("568=TradeRequestID");
        listIni.add("569=TradeRequestType");
        listIni.add("570=PreviouslyReported");
        listIni.add("571=TradeReportID");
        listIni.add("572=TradeReportRefID");
        listIni.add("573=MatchStatus");
        listIni.add("574=MatchType");
        listIni.add("575=OddLot");
        listIni.add("576=NoClearingInstructions");
        listIni.add("577=ClearingInstruction");
        listIni.add("578=TradeInputSource");
        listIni.add("579=TradeInputDevice");
        listIni.add("580=NoDates");
        listIni.add("581=AccountType");
        listIni.add("582=CustOrderCapacity");
        listIni.add("583=ClOrdLinkID");
        listIni.add("584=MassStatusReqID");
        listIni.add("585=MassStatusReqType");
        listIni.add("586=OrigOrdModTime");
        listIni.add("587=LegSettlType");
        listIni.add("588=LegSettlDate");
        listIni.add("589=DayBookingInst");
        listIni.add("590=BookingUnit");
        listIni.add("591=PreallocMethod");
        listIni.add("592=UnderlyingCountryOfIssue");
        listIni.add("593=UnderlyingStateOrProvinceOfIssue");
        listIni.add("594=UnderlyingLocaleOfIssue");
        listIni.add("595=UnderlyingInstrRegistry");
        listIni.add("596=LegCountryOfIssue");
        listIni.add("597=LegStateOrProvinceOfIssue");
        listIni.add("598=LegLocaleOfIssue");
        listIni.add("599=LegInstrRegistry");
        listIni.add("600=LegSymbol");
        listIni.add("601=LegSymbolSfx");
        listIni.add("602=LegSecurityID");
        listIni.add("603=LegSecurityIDSource");
        listIni.add("604=NoLegSecurityAltID");
        listIni.add("605=LegSecurityAltID");
        listIni.add("606=LegSecurityAltIDSource");
        listIni.add("607=LegProduct");
        listIni.add("608=LegCFICode");
        listIni.add("609=LegSecurityType");
        listIni.add("610=LegMaturityMonthYear");
        listIni.add("611=LegMaturityDate");
        listIni.add("612=LegStrikePrice");
        listIni.add("613=LegOptAttribute");
        listIni.add("614=LegContractMultiplier");
        listIni.add("615=LegCouponRate");
        listIni.add("616=LegSecurityExchange");
        listIni.add("617=LegIssuer");
        listIni.add("618=EncodedLegIssuerLen");
        listIni.add("619=EncodedLegIssuer");
        listIni.add("620=LegSecurityDesc");
        listIni.add("621=EncodedLegSecurityDescLen");
        listIni.add("622=EncodedLegSecurityDesc");
        listIni.add("623=LegRatioQty");
        listIni.add("624=LegSide");
        listIni.add("625=TradingSessionSubID");
        listIni.add("626=AllocType");
        listIni.add("627=NoHops");
        listIni.add("628=HopCompID");
        listIni.add("629=HopSendingTime");
        listIni.add("630=HopRefID");
        listIni.add("631=MidPx");
        listIni.add("632=BidYield");
        listIni.add("633=MidYield");
        listIni.add("634=OfferYield");
        listIni.add("635=ClearingFeeIndicator");
        listIni.add("636=WorkingIndicator");
        listIni.add("637=LegLastPx");
        listIni.add("638=PriorityIndicator");
        listIni.add("639=PriceImprovement");
        listIni.add("640=Price2");
        listIni.add("641=LastForwardPoints2");
        listIni.add("642=BidForwardPoints2");
        listIni.add("643=OfferForwardPoints2");
        listIni.add("644=RFQReqID");
        listIni.add("645=MktBidPx");
        listIni.add("646=MktOfferPx");
        listIni.add("647=MinBidSize");
        listIni.add("648=MinOfferSize");
        listIni.add("649=QuoteStatusReqID");
        listIni.add("650=LegalConfirm");
        listIni.add("651=UnderlyingLastPx");
        listIni.add("652=UnderlyingLastQty");
        listIni.add("653=SecDefStatus");
        listIni.add("654=LegRefID");
        listIni.add("655=ContraLegRefID");
        listIni.add("656=SettlCurrBidFxRate");
        listIni.add("657=SettlCurrOfferFxRate");
        listIni.add("658=QuoteRequestRejectReason");
        listIni.add("659=SideComplianceID");
        listIni.add("660=AcctIDSource");
        listIni.add("661=AllocAcctIDSource");
        listIni.add("662=BenchmarkPrice");
        listIni.add("663=BenchmarkPriceType");
        listIni.add("664=ConfirmID");
        listIni.add("665=ConfirmStatus");
        listIni.add("666=ConfirmTransType");
        listIni.add("667=ContractSettlMonth");
        listIni.add("668=DeliveryForm");
        listIni.add("669=LastParPx");
        listIni.add("670=NoLegAllocs");
        listIni.add("671=LegAllocAccount");
        listIni.add("672=LegIndividualAllocID");
        listIni.add("673=LegAllocQty");
        listIni.add("674=LegAllocAcctIDSource");
        listIni.add("675=LegSettlCurrency");
        listIni.add("676=LegBenchmarkCurveCurrency");
        listIni.add("677=LegBenchmarkCurveName");
        listIni.add("678=LegBenchmarkCurvePoint");
        listIni.add("679=LegBenchmarkPrice");
        listIni.add("680=LegBenchmarkPriceType");
        listIni.add("681=LegBidPx");
        listIni.add("682=LegIOIQty");
        listIni.add("683=NoLegStipulations");
        listIni.add("684=LegOfferPx");
        listIni.add("685=LegOrderQty");
        listIni.add("686=LegPriceType");
        listIni.add("687=LegQty");
        listIni.add("688=LegStipulationType");
        listIni.add("689=LegStipulationValue");
        listIni.add("690=LegSwapType");
        listIni.add("691=Pool");
        listIni.add("692=QuotePriceType");
        listIni.add("693=QuoteRespID");
        listIni.add("694=QuoteRespType");
        listIni.add("695=QuoteQualifier");
        listIni.add("696=YieldRedemptionDate");
        listIni.add("697=YieldRedemptionPrice");
        listIni.add("698=YieldRedemptionPriceType");
        listIni.add("699=BenchmarkSecurityID");
        listIni.add("700=ReversalIndicator");
        listIni.add("701=YieldCalcDate");
        listIni.add("702=NoPositions");
        listIni.add("703=PosType");
        listIni.add("704=LongQty");
        listIni.add("705=ShortQty");
        listIni.add("706=PosQtyStatus");
        listIni.add("707=PosAmtType");
        listIni.add("708=PosAmt");
        listIni.add("709=PosTransType");
        listIni.add("710=PosReqID");
        listIni.add("711=NoUnderlyings");
        listIni.add("712=PosMaintAction");
        listIni.add("713=OrigPosReqRefID");
        listIni.add("714=PosMaintRptRefID");
        listIni.add("715=ClearingBusinessDate");
        listIni.add("716=SettlSessID");
        listIni.add("717=SettlSessSubID");
        listIni.add("718=AdjustmentType");
        listIni.add("719=ContraryInstructionIndicator");
        listIni.add("720=PriorSpreadIndicator");
        listIni.add("721=PosMaintRptID");
        listIni.add("722=PosMaintStatus");
        listIni.add("723=PosMaintResult");
        listIni.add("724=PosReqType");
        listIni.add("725=ResponseTransportType");
        listIni.add("726=ResponseDestination");
        listIni.add("727=TotalNumPosReports");
        listIni.add("728=PosReqResult");
        listIni.add("729=PosReqStatus");
        listIni.add("730=SettlPrice");
        listIni.add("731=SettlPriceType");
        listIni.add("732=UnderlyingSettlPrice");
        listIni.add("733=UnderlyingSettlPriceType");
        listIni.add("734=PriorSettlPrice");
        listIni.add("735=NoQuoteQualifiers");
        listIni.add("736=AllocSettlCurrency");
        listIni.add("737=AllocSettlCurrAmt");
        listIni.add("738=InterestAtMaturity");
        listIni.add("739=LegDatedDate");
        listIni.add("740=LegPool");
        listIni.add("741=AllocInterestAtMaturity");
        listIni.add("742=AllocAccruedInterestAmt");
        listIni.add("743=DeliveryDate");
        listIni.add("744=AssignmentMethod");
        listIni.add("745=AssignmentUnit");
        listIni.add("746=OpenInterest");
        listIni.add("747=ExerciseMethod");
        listIni.add("748=TotNumTradeReports");
        listIni.add("749=TradeRequestResult");
        listIni.add("750=TradeRequestStatus");
        listIni.add("751=TradeReportRejectReason");
        listIni.add("752=SideMultiLegReportingType");
        listIni.add("753=NoPosAmt");
        listIni.add("754=AutoAcceptIndicator");
        listIni.add("755=AllocReportID");
        listIni.add("756=NoNested2PartyIDs");
        listIni.add("757=Nested2PartyID");
        listIni.add("758=Nested2PartyIDSource");
        listIni.add("759=Nested2PartyRole");
        listIni.add("760=Nested2PartySubID");
        listIni.add("761=BenchmarkSecurityIDSource");
        listIni.add("762=SecuritySubType");
        listIni.add("763=UnderlyingSecuritySubType");
        listIni.add("764=LegSecuritySubType");
        listIni.add("765=AllowableOneSidednessPct");
        listIni.add("766=AllowableOneSidednessValue");
        listIni.add("767=AllowableOneSidednessCurr");
        listIni.add("768=NoTrdRegTimestamps");
        listIni.add("769=TrdRegTimestamp");
        listIni.add("770=TrdRegTimestampType");
        listIni.add("771=TrdRegTimestampOrigin");
        listIni.add("772=ConfirmRefID");
        listIni.add("773=ConfirmType");
        listIni.add("774=ConfirmRejReason");
        listIni.add("775=BookingType");
        listIni.add("776=IndividualAllocRejCode");
        listIni.add("777=SettlInstMsgID");
        listIni.add("778=NoSettlInst");
        listIni.add("779=LastUpdateTime");
        listIni.add("780=AllocSettlInstType");
        listIni.add("781=NoSettlPartyIDs");
        listIni.add("782=SettlPartyID");
        listIni.add("783=SettlPartyIDSource");
        listIni.add("784=SettlPartyRole");
        listIni.add("785=SettlPartySubID");
        listIni.add("786=SettlPartySubIDType");
        listIni.add("787=DlvyInstType");
        listIni.add("788=TerminationType");
        listIni.add("789=NextExpectedMsgSeqNum");
        listIni.add("790=OrdStatusReqID");
        listIni.add("791=SettlInstReqID");
        listIni.add("792=SettlInstReqRejCode");
        listIni.add("793=SecondaryAllocID");
        listIni.add("794=AllocReportType");
        listIni.add("795=AllocReportRefID");
        listIni.add("796=AllocCancReplaceReason");
        listIni.add("797=CopyMsgIndicator");
        listIni.add("798=AllocAccountType");
        listIni.add("799=OrderAvgPx");
        listIni.add("800=OrderBookingQty");
        listIni.add("801=NoSettlPartySubIDs");
        listIni.add("802=NoPartySubIDs");
        listIni.add("803=PartySubIDType");
        listIni.add("804=NoNestedPartySubIDs");
        listIni.add("805=NestedPartySubIDType");
        listIni.add("806=NoNested2PartySubIDs");
        listIni.add("807=Nested2PartySubIDType");
        listIni.add("808=AllocIntermedReqType");
        listIni.add("810=UnderlyingPx");
        listIni.add("811=PriceDelta");
        listIni.add("812=ApplQueueMax");
        listIni.add("813=ApplQueueDepth");
        listIni.add("814=ApplQueueResolution");
        listIni.add("815=ApplQueueAction");
        listIni.add("816=NoAltMDSource");
        listIni.add("817=AltMDSourceID");
        listIni.add("818=SecondaryTradeReportID");
        listIni.add("819=AvgPxIndicator");
        listIni.add("820=TradeLinkID");
        listIni.add("821=OrderInputDevice");
        listIni.add("822=UnderlyingTradingSessionID");
        listIni.add("823=UnderlyingTradingSessionSubID");
        listIni.add("824=TradeLegRefID");
        listIni.add("825=ExchangeRule");
        listIni.add("826=TradeAllocIndicator");
        listIni.add("827=ExpirationCycle");
        listIni.add("828=TrdType");
        listIni.add("829=TrdSubType");
        listIni.add("830=TransferReason");
        listIni.add("831=AsgnReqID");
        listIni.add("832=TotNumAssignmentReports");
        listIni.add("833=AsgnRptID");
        listIni.add("834=ThresholdAmount");
        listIni.add("835=PegMoveType");
        listIni.add("836=PegOffsetType");
        listIni.add("837=PegLimitType");
        listIni.add("838=PegRoundDirection");
        listIni.add("839=PeggedPrice");
        listIni.add("840=PegScope");
        listIni.add("841=DiscretionMoveType");
        listIni.add("842=DiscretionOffsetType");
        listIni.add("843=DiscretionLimitType");
        listIni.add("844=DiscretionRoundDirection");
        listIni.add("845=DiscretionPrice");
        listIni.add("846=DiscretionScope");
        listIni.add("847=TargetStrategy");
        listIni.add("848=TargetStrategyParameters");
        listIni.add("849=ParticipationRate");
        listIni.add("850=TargetStrategyPerformance");
        listIni.add("851=LastLiquidityInd");
        listIni.add("852=PublishTrdIndicator");
        listIni.add("853=ShortSaleReason");
        listIni.add("854=QtyType");
        listIni.add("855=SecondaryTrdType");
        listIni.add("856=TradeReportType");
        listIni.add("857=AllocNoOrdersType");
        listIni.add("858=SharedCommission");
        listIni.add("859=ConfirmReqID");
        listIni.add("860=AvgParPx");
        listIni.add("861=ReportedPx");
        listIni.add("862=NoCapacities");
        listIni.add("863=OrderCapacityQty");
        listIni.add("864=NoEvents");
        listIni.add("865=EventType");
        listIni.add("866=EventDate");
        listIni.add("867=EventPx");
        listIni.add("868=EventText");
        listIni.add("869=PctAtRisk");
        listIni.add("870=NoInstrAttrib");
        listIni.add("871=InstrAttribType");
        listIni.add("872=InstrAttribValue");
        listIni.add("873=DatedDate");
        listIni.add("874=InterestAccrualDate");
        listIni.add("875=CPProgram");
        listIni.add("876=CPRegType");
        listIni.add("877=UnderlyingCPProgram");
        listIni.add("878=UnderlyingCPRegType");
        listIni.add("879=UnderlyingQty");
        listIni.add("880=TrdMatchID");
        listIni.add("881=SecondaryTradeReportRefID");
        listIni.add("882=UnderlyingDirtyPrice");
        listIni.add("883=UnderlyingEndPrice");
        listIni.add("884=UnderlyingStartValue");
        listIni.add("885=UnderlyingCurrentValue");
        listIni.add("886=UnderlyingEndValue");
        listIni.add("887=NoUnderlyingStips");
        listIni.add("888=UnderlyingStipType");
        listIni.add("889=UnderlyingStipValue");
        listIni.add("890=MaturityNetMoney");
        listIni.add("891=MiscFeeBasis");
        listIni.add("892=TotNoAllocs");
        listIni.add("893=LastFragment");
        listIni.add("894=CollReqID");
        listIni.add("895=CollAsgnReason");
        listIni.add("896=CollInquiryQualifier");
        listIni.add("897=NoTrades");
        listIni.add("898=MarginRatio");
        listIni.add("899=MarginExcess");
        listIni.add("900=TotalNetValue");
        listIni.add("901=CashOutstanding");
        listIni.add("902=CollAsgnID");
        listIni.add("903=CollAsgnTransType");
        listIni.add("904=CollRespID");
        listIni.add("905=CollAsgnRespType");
        listIni.add("906=CollAsgnRejectReason");
        listIni.add("907=CollAsgnRefID");
        listIni.add("908=CollRptID");
        listIni.add("909=CollInquiryID");
        listIni.add("910=CollStatus");
        listIni.add("911=TotNumReports");
        listIni.add("912=LastRptRequested");
        listIni.add("913=AgreementDesc");
        listIni.add("914=AgreementID");
        listIni.add("915=AgreementDate");
        listIni.add("916=StartDate");
        listIni.add("917=EndDate");
        listIni.add("918=AgreementCurrency");
        listIni.add("919=DeliveryType");
        listIni.add("920=EndAccruedInterestAmt");
        listIni.add("921=StartCash");
        listIni.add("922=EndCash");
        listIni.add("923=UserRequestID");
        listIni.add("924=UserRequestType");
        listIni.add("925=NewPassword");
        listIni.add("927=UserStatusText");
        listIni.add("928=StatusValue");
        listIni.add("929=StatusText");
        listIni.add("930=RefCompID");
        listIni.add("931=RefSubID");
        listIni.add("932=NetworkResponseID");
        listIni.add("933=NetworkRequestID");
        listIni.add("934=LastNetworkResponseID");
        listIni.add("935=NetworkRequestType");
        listIni.add("936=NoCompIDs");
        listIni.add("937=NetworkStatusResponseType");
        listIni.add("938=NoCollInquiryQualifier");
        listIni.add("939=TrdRptStatus");
        listIni.add("940=AffirmStatus");
        listIni.add("941=UnderlyingStrikeCurrency");
        listIni.add("942=LegStrikeCurrency");
        listIni.add("943=TimeBracket");
        listIni.add("944=CollAction");
        listIni.add("945=CollInquiryStatus");
        listIni.add("946=CollInquiryResult");
        listIni.add("947=StrikeCurrency");
        listIni.add("948=NoNested3PartyIDs");
        listIni.add("949=Nested3PartyID");
        listIni.add("950=Nested3PartyIDSource");
        listIni.add("951=Nested3PartyRole");
        listIni.add("952=NoNested3PartySubIDs");
        listIni.add("953=Nested3PartySubID");
        listIni.add("954=Nested3PartySubIDType");
        listIni.add("955=LegContractSettlMonth");
        listIni.add("956=LegInterestAccrualDate");
        listIni.add("957=NoStrategyParameters");
        // The numbering jumps here from 957 to 1057. From this entry to the end, the section holds
        // only a few sparse tags.
        listIni.add("1057=AggressorIndicator");
        listIni.add("1128=ApplVerID");
        listIni.add("1129=CstmApplVerID");
        listIni.add("1137=DefaultApplVerID");
        listIni.add("1156=ApplExtID");
        listIni.add("1193=SettlMethod");
        listIni.add("1369=MassActionReportID");
        listIni.add("1373=MassActionType");
        listIni.add("1374=MassActionScope");
        listIni.add("1375=MassActionResponse");
        // The last entry and the largest tag in the table. Nothing follows it, so the [Fields]
        // section ends at the end of the list rather than at a blank entry or a header.
        listIni.add("1376=MassActionRejectReason");        
    }

/**
 * Returns the ArrayList object held in listIni itself, not a copy, so changes a caller makes to it
 * are seen by every other holder of that reference. Before any constructor call it returns null.
 * After a later construction, references obtained earlier still point to the old list, while new
 * calls return the new one.
 */
public static ArrayList<String> GetListIni() { 
    return listIni;
}
/**
 * The order of the two statements is required. The list must exist before SetIniValue appends to
 * it, and assigning a new list first ensures a repeated construction starts from an empty list
 * instead of adding a second copy of every line to the previous one.
 */
public Metadata() {
	// Without this assignment, the first construction would call add on a null field and throw
	// NullPointerException. Each later construction would then append the full table again to the
	// existing list, doubling its length each time.
	listIni= new ArrayList<String>();
	// Fills the freshly assigned list. When the constructor returns, listIni holds the complete
	// table, and GetListIni can be read.
	SetIniValue();
}

}
